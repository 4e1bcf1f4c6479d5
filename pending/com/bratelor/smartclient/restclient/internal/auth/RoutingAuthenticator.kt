package com.bratelor.smartclient.restclient.internal.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An [Authenticator] that inspects the Request and decides which client to use.
 *
 * @property cloudAuthenticator It's used for all requests that are not routed to a Hub.
 * @property hubAuthenticator It's used for routed Hub requests.
 */
internal class RoutingAuthenticator(
    private val cloudAuthenticator: CloudAuthenticator,
    private val hubAuthenticator: HubAuthenticator
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val authenticator =
            if (response.request.header("X-Hub-Identifier") != null) {
                hubAuthenticator // Authenticate only Hub Routed Request
            } else {
                cloudAuthenticator // Authenticate all other requests
            }

        return authenticator.authenticate(route, response)
    }
}
