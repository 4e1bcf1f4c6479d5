package com.bratelor.smartclient.restclient.model.auth.util

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments

/**
 * What the host app hands the client in its configuration to supply access tokens: the client
 * reads the current token for each request and asks for a fresh one when the cloud answers 401.
 */
interface SuspendingAuthenticatorKit {
    fun isEnabled(): Boolean

    fun currentAccessToken(): String?

    suspend fun requestAccessToken(arguments: TokenRequestArguments): SmartClientResult<Authorization>

    suspend fun refreshToken(): SmartClientResult<Authorization>

    suspend fun revokeToken(): SmartClientResult<Unit>
}

/** The names the token renewal (BaseAuthenticator) reads the kit under. */
internal val SuspendingAuthenticatorKit.hasCredentials: Boolean get() = isEnabled()

internal val SuspendingAuthenticatorKit.currentToken: String? get() = currentAccessToken()

internal suspend fun SuspendingAuthenticatorKit.fetchNewAccessToken(): SmartClientResult<Authorization> = refreshToken()

internal suspend fun SuspendingAuthenticatorKit.waitForRetry(retryDelay: suspend () -> Unit) = retryDelay()
