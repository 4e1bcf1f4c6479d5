package com.bratelor.smartclient.restclient.internal.auth

import authentication.AuthenticatorKit
import com.bratelor.smartclient.restclient.internal.AbstractRestClientCore

/**
 * Cloud API [Authenticator] implementation.
 */
internal class CloudAuthenticator(
    authenticatorKit: AuthenticatorKit,
    restClientState: AbstractRestClientCore,
    loginOperations: SuspendingLoginRepository,
) :
    BaseAuthenticator(
        authenticatorKitProvider = { authenticatorKit },
        accessTokenUpdateHandler = { accessToken -> restClientState.accessToken = accessToken },
        retryDelay = { loginOperations.awaitRetry() },
    )
