/*
 * Intercepts every request and first chooses a path by HeaderOptions type. Hub calls
 * (MediaTypeBase) must already carry the hub id, base URL and auth headers, or they fail.
 * DefaultMediaType and EmptyMediaType skip all added headers. Other types get client, device and
 * app headers, the type's own headers, an Authorization value taken from AuthStateHolder, Accept,
 * Accept-Language and a correlation id. Last, every header is trimmed and cut to one value per
 * name before the request proceeds.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.restclient.model.auth.Authorization
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder
import com.bratelor.smartclient.restclient.manager.LocaleManagerImpl
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import com.bratelor.smartclient.util.localeToLanguageTag
import com.bratelor.smartclient.util.nullIfBlank
import authorization.asAuthorizationValue
import smartclient.config.DeviceInfo
import com.bratelor.smartclient.restclient.internal.auth.AccessTokenHolder
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class AuthHeaderInterceptor(
    private val retrofitType: HeaderOptions,
    private val clientAppInfo: ExtendedClientAppInfo,
    private val debugConfig: DebugConfig,
    private val localeManager: RestClientManagerContract,
    private val tokenManager: AuthStateHolder,
    private val sdkVersion: String
) : okhttp3.Interceptor {
    /**
     * Runs the 5-second timeout timer for the token lookup below.
     */
    private val scheduler: Scheduler = Schedulers.computation()

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val url = originalRequest.url
        // Example: a MediaTypeBase request with all three required headers yields true, while
        // DefaultMediaType.INSTANCE yields false and goes straight to sanitizing.
        val addCommonHeaders = when (retrofitType) {
            is MediaTypeBase -> {
                val headers = NoAuthHeaders.noAuthHeader
                // Hub calls must already carry the hub id, base URL and authorization.
                if (originalRequest.header("X-Hub-Identifier") == null) {
                    // Failures are thrown as IOException, the type intercept declares, with the
                    // specific error kept as its cause.
                    throw IOException(
                        IllegalStateException("All requests made to a hub must supply a unique 'hub identifier' using the 'X-Hub-Identifier' header.")
                    )
                }
                if (originalRequest.header("X-Dynamic-Base-URL") == null) {
                    throw IOException(
                        IllegalStateException("All requests made to a hub must supply a base URL using the 'X-Dynamic-Base-URL' header.")
                    )
                }
                // Either a real Authorization header or the no-auth marker header satisfies this
                // check.
                if (originalRequest.header("Authorization") == null && originalRequest.header(NoAuthHeaders.noAuthHeader) == null) {
                    throw IOException(
                        SmartClientError.Unauthenticated(
                            IllegalStateException("All authenticated requests to a hub must have the authorization token manually applied to each call."),
                            url.toString()
                        )
                    )
                }
                true
            }
            DefaultMediaType.INSTANCE, EmptyMediaType.INSTANCE -> false
            else -> true
        }

        if (addCommonHeaders) {
            requestBuilder.addHeader("X-ST-Client-OS", DeviceInfo.androidLabel)
            requestBuilder.addHeader("X-ST-Client-DeviceModel", DeviceInfo.deviceSummary)
            requestBuilder.addHeader("X-ST-Client-AppVersion", clientAppInfo.version)
            requestBuilder.addHeader("User-Agent", DeviceInfo.buildUserAgent(clientAppInfo, sdkVersion))
            // Name of the marker header that lets a request skip the Authorization lookup below.
            val headers = NoAuthHeaders.noAuthHeader

            @Suppress("UNCHECKED_CAST")
            for ((key, value) in retrofitType.headers as Map<String, String>) {
                requestBuilder.addHeader(key, value)
            }

            val requestHeaders = originalRequest.headers

            // Only add an auth header if a specific one was not sent with the request.
            if (null == requestHeaders.get("Authorization")) {
                if (null == requestHeaders.get(headers)) {
                    // Blocks the calling thread for the first state, up to 5 seconds. The identity
                    // map casts it to Authorization and then to AccessTokenHolder. A timeout, an
                    // empty stream or a failed cast each surface as RuntimeException and become
                    // the "Access token has not been set" error.
                    val accessToken = try {
                        (tokenManager.stateFlowable
                            .map { addAuthHeaderAccessToken(it) as Authorization }
                            .timeout(5L,
                            TimeUnit.SECONDS,
                            scheduler
                        ).blockingFirst() as AccessTokenHolder).accessToken
                    } catch (e: RuntimeException) {
                        throw IOException(
                            SmartClientError.Unauthenticated(
                                IllegalStateException("Access token has not been set"),
                                url.toString()
                            )
                        )
                    }
                    // A token that nullIfBlank turns into null fails with a login-required error.
                    val validAccessToken =
                        accessToken.nullIfBlank() ?: throw IOException(
                            SmartClientError.Unauthenticated(
                                IllegalStateException("You must be logged in to make this request."),
                                url.toString()
                            )
                        )
                    requestBuilder.addHeader("Authorization", validAccessToken.asAuthorizationValue)
                } else {
                    // The marker header only steers this interceptor, so it is stripped here and
                    // not sent.
                    requestBuilder.removeHeader(headers)
                }
            }
            if (null == requestHeaders.get("Accept")) {
                (retrofitType.accept as String?)?.also {
                    requestBuilder.addHeader("Accept", it)
                }
            }

            // If an override for the accepted language was not supplied, set it here.
            if (null == requestHeaders.get("Accept-Language")) {
                val localeSettings = localeManager as LocaleManagerImpl
                // defaultLocale wins over locale; if both are null, !! throws NullPointerException
                // and the call fails.
                val device = localeSettings.defaultLocale ?: localeSettings.locale
                requestBuilder.addHeader("Accept-Language", device!!.localeToLanguageTag())
            }

            // A fresh random id for each pass through this interceptor.
            val correlationId: String = UUID.randomUUID().toString()
            requestBuilder.addHeader("X-ST-CORRELATION", correlationId)
            if (debugConfig.isDebug) {
                requestBuilder.addHeader("X-ST-LOG-LEVEL", "DEBUG")
                debugConfig.correlationIdPrefix?.also { correlationIdPrefix ->
                    requestBuilder.header(
                        "X-ST-CORRELATION",
                        "${correlationIdPrefix}_${UUID.randomUUID()}"
                    )
                }
            }
        }

        val request = requestBuilder.build()
        // Trim and validate every header, keeping one value per name.
        val sanitizedHeaders = request.headers.sortedWith(compareBy { it.first }).toMap()
        val namesAndValues = arrayOfNulls<String>(sanitizedHeaders.size * 2)
        var i = 0
        for ((key, value) in sanitizedHeaders) {
            val name = key.trim()
            val trimmedValue = value.trim()
            namesAndValues[i] = name
            namesAndValues[i + 1] = trimmedValue
            i += 2
        }
        @Suppress("UNCHECKED_CAST")
        val headers = okhttp3.Headers.headersOf(*(namesAndValues as Array<String>))
        val sanitizedRequestBuilder = request.newBuilder()
        sanitizedRequestBuilder.headers(headers)
        return chain.proceed(sanitizedRequestBuilder.build())
    }

    companion object {
        /**
         * Identity function used by the map step; the casts around it do the conversion.
         */
        private val addAuthHeaderAccessToken: (Any?) -> Any? = {
            it
        }
    }
}
