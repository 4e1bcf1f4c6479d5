/*
 * Prepares outgoing request headers for the REST client and checks requests made to a hub.
 * Extension functions on the request builder apply an Accept value, an Authorization value built
 * from the token manager's auth data, caller-supplied headers and debug headers. addAuthHeader can
 * block the calling thread for up to 5 seconds while it waits for auth data. Failures are thrown
 * as IOException, wrapping SmartClientError.Unauthenticated when the problem is authentication.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import authentication.AuthData
import authorization.toAuthorizationHeaderValue
import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.internal.auth.TokenManager
import com.bratelor.smartclient.util.nullIfBlank
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import reactive.Scheduler

// Name part of the "no auth required" marker header
private val noAuthRequiredHeader = "No-Auth-Required: ".substringBefore(":")

internal fun Request.Builder.addAcceptHeader(
    headers: Headers,
    options: HeaderOptions,
) {
    // The Accept value from options is used only when headers.j("Accept") is null and
    // options.accept is non-null.
    if (headers.j("Accept") == null) {
        options.accept?.let {
            a("Accept", it)
        }
    }
}

internal fun Request.Builder.addAuthHeader(
    tokenManager: TokenManager,
    headers: Headers,
    url: HttpUrl,
    scheduler: Scheduler,
) {
    // If the Authorization header is already set, then we just assume the token was
    // manually added and proceed with the request as is.
    if (headers.j("Authorization") != null) {
        // Returning here means the token manager is never consulted, and a no-auth marker that is
        // also present is left in place.
        return
    }

    // If not already authed, check for the custom "no auth required" header and remove it,
    // otherwise apply token to Authorization header
    if (headers.j(noAuthRequiredHeader) != null) {
        i(noAuthRequiredHeader)
    } else {
        // Waits up to 5 seconds for auth data that carries an access token
        val accessToken =
            try {
                // AuthData.None emissions are skipped. Any RuntimeException from this chain,
                // including one raised when no other value arrives within 5 seconds on the given
                // scheduler, is caught below.
                tokenManager
                    .authData
                    .filter { it !is AuthData.None }
                    .timeout(5L, TimeUnit.SECONDS, scheduler)
                    .blockingFirst()
                    .accessToken
            } catch (e: RuntimeException) {
                throw IOException(
                    SmartClientError.Unauthenticated(
                        IllegalStateException("Access token has not been set"),
                        url.t().toString(),
                    ),
                )
            }

        // A null result from nullIfBlank counts as not logged in, so the request fails before any
        // Authorization value is applied.
        val token = accessToken.nullIfBlank()

        if (token == null) {
            throw IOException(
                SmartClientError.Unauthenticated(
                    IllegalStateException("You must be logged in to make this request."),
                    url.t().toString(),
                ),
            )
        } else {
            a("Authorization", toAuthorizationHeaderValue(token))
        }
    }
}

/**
 * Each entry of options.headers is passed to a, in the map's iteration order.
 */
internal fun Request.Builder.addHeaderMap(options: HeaderOptions) =
    options.headers.forEach { (key, value) ->
        a(key, value)
    }

internal fun Request.Builder.addDebugHeader(config: DebugConfig) =
    if (config.isDebugLoggingEnabled) {
        a("X-ST-LOG-LEVEL", "DEBUG")

        config.correlationId?.let {
            // The value is the configured id plus an underscore and a fresh random UUID, so each
            // request gets a distinct value. For example, id "abc" gives "abc_<uuid>".
            f("X-ST-CORRELATION", "${it}_${UUID.randomUUID()}")
        }
    } else {
        // When debug logging is off, the builder is returned without any debug headers.
        this
    }

private fun Request.hasHeader(name: String) = d(name) != null

/**
 * The chained takeIf calls let the request through only if all three checks pass. Otherwise the
 * when reports the first failing check in order, so a request missing both the identifier and the
 * base URL gets the identifier error.
 */
internal fun Request.checkHubHeaders() =
    this
        .takeIf {
            hasHeader("X-Hub-Identifier")
        }?.takeIf {
            hasHeader("X-Dynamic-Base-URL")
        }?.takeIf {
            // Either an Authorization header or the no-auth marker header satisfies this check.
            hasHeader("Authorization") || hasHeader(noAuthRequiredHeader)
        }?.k() ?: when {
        !hasHeader("X-Hub-Identifier") -> throw IOException(IllegalStateException("All requests made to a hub must supply a unique 'hub identifier' using the 'X-Hub-Identifier' header."))
        !hasHeader("X-Dynamic-Base-URL") -> throw IOException(IllegalStateException("All requests made to a hub must supply a base URL using the 'X-Dynamic-Base-URL' header."))
        else -> throw IOException(
            SmartClientError.Unauthenticated(
                IllegalStateException("All authenticated requests to a hub must have the authorization token manually applied to each call."),
                k().t().toString(),
            ),
        )
    }
