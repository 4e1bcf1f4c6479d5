package com.bratelor.smartclient.restclient.model.auth.util

import com.bratelor.smartclient.common.result.util.getOrThrow
import com.bratelor.smartclient.restclient.internal.auth.InternalOauthAuthenticatorKit
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments
import kotlinx.coroutines.rx2.rxSingle

internal class PkceTokenRequester(delegate: InternalOauthAuthenticatorKit) {
    /**
     * Exposed to Java as a plain public field, with no getter.
     */
    @JvmField
    val delegate: SuspendingAuthenticatorKit = delegate

    /**
     * Adapts the suspending delegate call to a Single for the Rx-based sign-in screen.
     */
    fun requestAccessToken(oauth: TokenRequestArguments.PkceOauth) =
        rxSingle { delegate.requestAccessToken(oauth).getOrThrow() }
}
