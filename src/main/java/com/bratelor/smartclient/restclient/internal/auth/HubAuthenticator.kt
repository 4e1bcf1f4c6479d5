package com.bratelor.smartclient.restclient.internal.auth

import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit as AuthenticatorKit
import okhttp3.Response

/**
 * Hub API Authenticator implementation.
 */
class HubAuthenticator(
    hubAuthenticatorKitProvider: (Response) -> AuthenticatorKit
) : BaseAuthenticator(
    authenticatorKitProvider = { response -> hubAuthenticatorKitProvider(response) },
    accessTokenUpdateHandler = { },
    retryDelay = { }
)
