/*
 * Handles OkHttp 401 challenges by either resending the request with a token that has changed
 * since it was sent or fetching a new token. authenticate gets a kit for the response, returns
 * null when the kit has no credentials, and under a lock on this instance compares the current
 * token with the request's Authorization header. Only when they match does it block the OkHttp
 * thread on renewAuthorization, which caps attempts by walking the priorResponse chain, fetches a
 * token via getNewAccessTokenWithRetry, passes it to accessTokenUpdateHandler and rebuilds the
 * request. Returning null tells OkHttp to stop and deliver the failed response.
 */
package com.bratelor.smartclient.restclient.internal.auth

import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import com.bratelor.smartclient.restclient.model.auth.util.currentToken
import com.bratelor.smartclient.restclient.model.auth.util.fetchNewAccessToken
import com.bratelor.smartclient.restclient.model.auth.util.hasCredentials
import com.bratelor.smartclient.restclient.model.auth.util.waitForRetry
import authorization.asAuthorizationValue
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.errorOrNull
import com.bratelor.smartclient.common.result.util.getOrThrow
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.util.nullIfBlank
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import app.logging.RegistryHolder
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Basic authenticator for use with OkHttp to re-attempt requests that receive an HTTP status of 401.
 */
abstract class BaseAuthenticator(
    private val authenticatorKitProvider: (Response) -> SuspendingAuthenticatorKit,
    private val accessTokenUpdateHandler: (String) -> Unit,
    private val retryDelay: suspend () -> Unit
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val authenticatorKit = authenticatorKitProvider.invoke(response)

        if (!authenticatorKit.hasCredentials) {
            return null
        }

        // The lock makes concurrent 401s on this authenticator take turns, so requests queued
        // behind a refresh go down the header-mismatch branch once currentToken differs from the
        // header they were sent with, instead of each starting its own refresh.
        synchronized(this) {
            return if (response.code == 401) {
                val currentAccessToken =
                    authenticatorKit.currentToken.nullIfBlank() ?: return null
                val currentAuthorization = currentAccessToken.asAuthorizationValue

                // Example: a request went out with an old token and the kit now holds a newer one,
                // so it is resent with the newer header and no fetch happens.
                if (currentAuthorization != response.request.header("Authorization")) {
                    response.request
                        .newBuilder()
                        .removeHeader("Authorization")
                        .header("Authorization", currentAuthorization)
                        .build()
                } else {
                    try {
                        // runBlocking bridges the synchronous OkHttp callback into the suspending
                        // renewal; an interruption of the waiting thread yields null, giving up on
                        // the retry.
                        runBlocking(EmptyCoroutineContext) { renewAuthorization(authenticatorKit, response) }
                    } catch (ignored: InterruptedException) {
                        null
                    }
                }
            } else {
                null
            }
        }
    }

    suspend fun renewAuthorization(
        authenticatorKit: SuspendingAuthenticatorKit,
        response: Response
    ): Request? {
        var priorCount = 0
        var priorResponse: Response? = response.priorResponse
        // With MaxRetries = 1, a first 401 has no priorResponse, so the count is 0 and renewal
        // proceeds; a 401 on that retried request has one prior, giving 1, and returns null, so
        // there is at most one renewal per original call.
        while (priorResponse != null && priorCount < MaxRetries) {
            priorCount++
            priorResponse = priorResponse.priorResponse
        }
        if (priorCount >= MaxRetries) {
            RegistryHolder.logger.i("Initial request has exceeded the retry limit; dropping followup requests.")
            return null
        }

        val newAuthorization = try {
            // A null result or a null value returns null without waiting; anything thrown is
            // logged and waits through the kit's waitForRetry with retryDelay before giving up.
            val newAccessTokenResult = getNewAccessTokenWithRetry(authenticatorKit) ?: return null
            newAccessTokenResult.getOrThrow() ?: return null
        } catch (throwable: Throwable) {
            RegistryHolder.logger.i("Token refresh failed: ${throwable.message} ")
            authenticatorKit.waitForRetry(retryDelay)
            return null
        }
        val newAccessToken = newAuthorization.accessToken
        // This allows clients to update their cached access token values, if necessary, if a new value
        // was fetched by this authenticator.
        accessTokenUpdateHandler.invoke(newAccessToken)
        // Uses Locale.ENGLISH so the Bearer header does not depend on the device locale.
        return response.request
            .newBuilder()
            .removeHeader("Authorization")
            .header(
                "Authorization",
                String.format(Locale.ENGLISH, "Bearer %s", newAccessToken)
            )
            .build()
    }

    suspend fun getNewAccessTokenWithRetry(authenticatorKit: SuspendingAuthenticatorKit): SmartClientResult<Authorization>? {
        // One retry after the delay when the first request fails.
        val result = authenticatorKit.fetchNewAccessToken().let { first ->
            if (first is SmartClientResult.Failure) retryDelay().let { authenticatorKit.fetchNewAccessToken() } else first
        }
        // Logs only after the second attempt; the result, failed or not, is still returned to the
        // caller.
        if (result != null && result.errorOrNull() != null) {
            RegistryHolder.logger.i("Failed to renew the access token after retrial")
        }
        return result
    }

    protected companion object {
        /**
         * Counts prior responses, not token fetches, so each renewal may still make two fetches.
         */
        private const val MaxRetries = 1
    }
}
