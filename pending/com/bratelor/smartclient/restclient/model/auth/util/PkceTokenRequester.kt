package com.bratelor.smartclient.restclient.model.auth.util

import com.bratelor.smartclient.common.result.util.toSingle
import com.bratelor.smartclient.restclient.internal.auth.InternalOauthAuthenticatorKit
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import we.AuthenticatorKit
import we.SuspendingAuthenticatorKit

class PkceTokenRequester(delegate: InternalOauthAuthenticatorKit) : AuthenticatorKit {
    /**
     * Exposed to Java as a plain public field, with no getter.
     */
    @JvmField
    val delegate: SuspendingAuthenticatorKit = delegate

    /**
     * Adapts the suspending delegate call to the Single-based AuthenticatorKit interface.
     */
    override fun requestAccessToken(oauth: TokenRequestArguments.PkceOauth) =
        suspend { delegate.requestAccessToken(oauth) }.toSingle()
}
