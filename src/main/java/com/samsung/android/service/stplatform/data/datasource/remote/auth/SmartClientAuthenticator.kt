/*
 * Supplies access tokens to a REST client's authenticator hooks from AuthData held in memory.
 * initializeAuthData keeps the stored AuthData when it passes isValidAuthData and otherwise
 * refreshes. Until that or a refresh runs, authData is null and currentAccessToken returns null.
 * Token request, refresh and revoke each call requestAuthData first. That passes the stored access
 * token to the refresher, and each then reports success when a token is present or a shared
 * Unauthenticated failure otherwise.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import app.logging.Logger

class SmartClientAuthenticator(
    private val authDataSource: suspend () -> AuthData,
    private val authDataRefresher: suspend (String) -> AuthData,
) : SuspendingAuthenticatorKit {

    var authData: AuthData? = null
        private set

    /**
     * One failure instance is built on first use and reused for every failed call.
     */
    private val failureResult by lazy {
        SmartClientResult.Failure(SmartClientError.Unauthenticated(Throwable("Login failed")))
    }

    override fun isEnabled(): Boolean = true

    override fun currentAccessToken(): String? = authData?.accessToken?.takeIf { it.isNotEmpty() }

    override suspend fun requestAccessToken(arguments: TokenRequestArguments): SmartClientResult<Authorization> {
        Logger.i("requestAccessToken is called")
        requestAuthData()

        val accessToken = authData?.accessToken
        return when {
            // Unlike currentAccessToken, an empty token still counts as success here.
            accessToken != null -> SmartClientResult.Success(Authorization(accessToken))
            else -> failureResult
        }
    }

    override suspend fun refreshToken(): SmartClientResult<Authorization> {
        Logger.i("refreshToken is called")
        requestAuthData()

        val accessToken = authData?.accessToken
        return when {
            accessToken != null -> SmartClientResult.Success(Authorization(accessToken))
            else -> failureResult
        }
    }

    suspend fun onAuthDataUpdate(
        authDataSource: suspend () -> AuthData,
    ) {
    }

    override suspend fun revokeToken(): SmartClientResult<Unit> {
        Logger.i("revokeToken is called")
        requestAuthData()

        // Revoke succeeds only when a non-empty token exists after the refresh, and no token is
        // actually revoked here.
        return currentAccessToken()
            ?.let {
                SmartClientResult.Success(Unit)
            } ?: failureResult
    }

    suspend fun initializeAuthData() {
        val authSettingData = authDataSource.invoke()
        when {
            isValidAuthData(authSettingData) -> {
                Logger.i("Get auth data from DataStore")
                authData = authSettingData
            }

            else -> {
                Logger.i("Auth data is invalid, request new auth data")
                requestAuthData()
            }
        }
    }

    suspend fun requestAuthData() {
        val authDataTmp = authDataSource()
        // The token passed to the refresher comes from authDataSource, not from the in-memory
        // authData.
        val authSettingData = authDataRefresher(authDataTmp.accessToken)
        authData = authSettingData
    }

    /**
     * Valid data needs a non-empty userId, accessToken, cc and apiServer, and an expiredTime
     * strictly after the current time. An expiredTime equal to now already counts as expired.
     */
    fun isValidAuthData(authData: AuthData) =
        with(authData) {
            !userId.isNullOrEmpty() &&
                !accessToken.isNullOrEmpty() &&
                // the token may only hold tabs and printable ASCII characters
                accessToken.all { it == '\t' || it in ' '..'\u007e' } &&
                !cc.isNullOrEmpty() &&
                !apiServer.isNullOrEmpty() &&
                expiredTime > System.currentTimeMillis()
        }

}
