package com.bratelor.smartclient.restclient.internal.auth

import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import okhttp3.Response

/**
 * Hub API Authenticator implementation.
 */
class HubAuthenticator(
    hubAuthenticatorKitProvider: (Response) -> SuspendingAuthenticatorKit
) : BaseAuthenticator(
    authenticatorKitProvider = { response -> hubAuthenticatorKitProvider(response) },
    accessTokenUpdateHandler = { },
    retryDelay = { }
)
