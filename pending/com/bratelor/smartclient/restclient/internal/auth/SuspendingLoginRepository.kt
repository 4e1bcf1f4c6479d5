/*
 * Wraps the AuthenticatorKit2 logout as one suspending call: it hands the revoke info to the kit
 * through a retry helper that is paired with logoutRetryPolicy, then fires onLogout and returns
 * the helper's result unchanged. clearCache does nothing here.
 */
package com.bratelor.smartclient.restclient.internal.auth

import authenticator.AuthenticatorKit2
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.retryWhenAndInvokeExtensionFunction
import com.bratelor.smartclient.restclient.model.auth.RevokeInfo

internal class SuspendingLoginRepository(
    private val authenticatorKit: AuthenticatorKit2,
    oauthManager: OauthManager,
    private val onLogout: (Any?) -> Unit
) : CacheClearable {
    override fun clearCache() {}

    // region methods

    // Attempts the logout with retries, then runs onLogout whatever the result.
    suspend fun logout(info: RevokeInfo): SmartClientResult<*> {
        val result = retryWhenAndInvokeExtensionFunction(
            { authenticatorKit.logoutAttempt(info) },
            { logoutRetryPolicy() }
        )
        // The callback always receives null rather than the result, so listeners cannot tell a
        // failed revoke from a successful one.
        onLogout(null)
        return result
    }
    // endregion methods
}
