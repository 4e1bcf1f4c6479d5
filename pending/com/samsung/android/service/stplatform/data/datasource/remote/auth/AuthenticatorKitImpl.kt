/*
 * Keeps auth data in memory and turns it into client auth results, refreshing it through two
 * injected suspend functions. Each of requestAccessToken, revokeToken and refreshToken first
 * replaces the cached authData by passing the getter's current access token to the revoker, then
 * answers from that cache. initializeAuthData seeds the cache once, keeping the getter's data when
 * isAuthDataValid accepts it.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import auth.AuthenticatorKit
import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.restclient.model.auth.RevokeInfo
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import app.logging.Logger

internal class AuthenticatorKitImpl(
    private val authGetter: suspend () -> AuthData,
    private val authRevoker: suspend (String?) -> AuthData
) : AuthenticatorKit {
    /**
     * Null until initializeAuthData or a token call sets it; accessToken and
     * getAuthorizationResult both read it.
     */
    private var authData: AuthData? = null
    override val enabled: Boolean = true
    override val accessToken
        get() = authData?.accessToken?.takeIf { it.isNotEmpty() }
    /**
     * Built on first use, so every failure these methods return is this same instance.
     */
    private val smartClientError: SmartClientResult.Failure by lazy {
        SmartClientResult.Failure(
            SmartClientError.Unauthenticated(
                Throwable("refreshToken is failed")
            )
        )
    }

    override suspend fun requestAccessToken(arguments: TokenRequestArguments): SmartClientResult<Authorization> {
        Logger.log("requestAccessToken is called")
        requestAuthData()
        return getAuthorizationResult()
    }

    override suspend fun revokeToken(info: RevokeInfo): SmartClientResult<Unit> {
        Logger.log("revokeToken is called")
        requestAuthData()
        // Success depends only on the refreshed token being non-null and non-empty; the RevokeInfo
        // argument is not read.
        return if (accessToken != null) {
            SmartClientResult.Success(Unit)
        } else {
            getUnauthenticatedFailure()
        }
    }

    override suspend fun refreshToken(): SmartClientResult<Authorization> {
        Logger.log("refreshToken is called")
        requestAuthData()
        return getAuthorizationResult()
    }

    fun getUnauthenticatedFailure() = smartClientError

    fun getAuthorizationResult(): SmartClientResult<Authorization> {
        // Unlike the accessToken property, an empty token passes this null check and yields
        // Success.
        val token = authData?.accessToken
        return if (token != null) {
            SmartClientResult.Success(Authorization(token))
        } else {
            getUnauthenticatedFailure()
        }
    }

    suspend fun initializeAuthData() {
        val currentAuthData = authGetter()
        // When invalid, requestAuthData calls authGetter a second time before handing its token to
        // authRevoker.
        if (!isAuthDataValid(currentAuthData)) {
            Logger.log("Auth data is invalid, request new auth data")
            requestAuthData()
        }
        else {
            Logger.log("Get auth data from DataStore")
            authData = currentAuthData
        }
    }

    /**
     * @return true if current auth data is valid
     * */
    internal fun hasValidAuthData() = authData?.let { isAuthDataValid(it) } ?: false

    internal fun isAuthDataValid(data: AuthData): Boolean {
        val currentTimeSeconds = System.currentTimeMillis()
        // All four string fields must be non-empty and the token printable, and expiredTime must
        // exceed System.currentTimeMillis(), so a value equal to now counts as expired.
        return !data.userId.isNullOrEmpty() &&
            !data.accessToken.isNullOrEmpty() &&
            isAsciiPrintable(data.accessToken) &&
            !data.cc.isNullOrEmpty() &&
            !data.apiServer.isNullOrEmpty() &&
            data.expiredTime > currentTimeSeconds
    }

    internal fun isAsciiPrintable(input: String): Boolean {
        // Accepts space through tilde plus tab; for example "ab\n" fails because newline has code
        // 10.
        return input.all { it.code in 32..126 || it == '\t' }
    }

    // Fetches auth data and keeps what the revoker returns for its access token
    private suspend fun requestAuthData() {
        val currentToken = authGetter().accessToken
        // The revoker's result replaces the cache without any validity check.
        authData = authRevoker.invoke(currentToken)
    }
}
