package com.bratelor.smartclient.restclient.model.auth.util

import authkit.AuthenticatorKit
import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import com.bratelor.smartclient.common.result.util.toSingle
import com.bratelor.smartclient.restclient.model.auth.TokenRequestArguments

/**
 * Adapts this [SuspendingAuthenticatorKit] to an [AuthenticatorKit] whose token requests run the suspending call as a single.
 */

internal fun SuspendingAuthenticatorKit.toAuthenticatorKit(): AuthenticatorKit = object : AuthenticatorKit {
    // The qualified this calls the wrapped suspending kit, not this override, which would
    // otherwise recurse into itself.
    override fun requestAccessToken(arguments: TokenRequestArguments) =
        suspend { this@toAuthenticatorKit.requestAccessToken(arguments) }.toSingle()
}
