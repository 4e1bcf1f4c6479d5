package com.bratelor.smartclient.restclient.internal.retrofit

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.manager.hubdevice.HubDeviceFunctionAdapter
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.smartclient.restclient.internal.auth.TokenManager
import com.bratelor.smartclient.restclient.manager.DefaultLocaleChangeManager
import com.bratelor.smartclient.restclient.manager.LocaleChangeManager
import com.bratelor.smartclient.util.ModelUtils
import com.bratelor.smartclient.util.StringUtils
import emoji.AuthUtils
import smartclient.config.DeviceInfo
import token.AccessTokenHolder
import io.reactivex.Scheduler
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class AuthHeaderInterceptor(
    private val retrofitType: androidx.appcompat.app.b0_2,
    private val clientAppInfo: ExtendedClientAppInfo,
    private val debugConfig: DebugConfig,
    private val localeManager: LocaleChangeManager,
    private val tokenManager: TokenManager,
    private val sdkVersion: String
) : okhttp3.x_2 {
    private val scheduler: Scheduler = bg.f_2.b

    override fun a(chain: ii.f_2): okhttp3.j0_2 {
        val originalRequest = chain.e
        val requestBuilder = originalRequest.b()
        val url = originalRequest.a
        // Decides whether the common headers are applied: hub types are checked and then get them,
        // DefaultMediaType and EmptyMediaType never do, and any other type does.
        val addCommonHeaders = when (retrofitType) {
            is MediaTypeBase -> {
                val headers = NoAuthHeaders.noAuthHeader
                // Hub calls must already carry the hub id, base URL and authorization.
                if (originalRequest.a("X-Hub-Identifier") == null) {
                    throw IOException(
                        IllegalStateException("All requests made to a hub must supply a unique 'hub identifier' using the 'X-Hub-Identifier' header.")
                    )
                }
                if (originalRequest.a("X-Dynamic-Base-URL") == null) {
                    throw IOException(
                        IllegalStateException("All requests made to a hub must supply a base URL using the 'X-Dynamic-Base-URL' header.")
                    )
                }
                // A hub call with no Authorization must carry the no-auth header to opt out of
                // auth.
                if (originalRequest.a("Authorization") == null && originalRequest.a(NoAuthHeaders.noAuthHeader) == null) {
                    throw IOException(
                        SmartClientError.Unauthenticated(
                            IllegalStateException("All authenticated requests to a hub must have the authorization token manually applied to each call."),
                            url.j().toString()
                        )
                    )
                }
                true
            }
            DefaultMediaType, EmptyMediaType -> false
            else -> true
        }

        if (addCommonHeaders) {
            requestBuilder.b("X-ST-Client-OS", DeviceInfo.androidLabel)
            requestBuilder.b("X-ST-Client-DeviceModel", DeviceInfo.deviceSummary)
            requestBuilder.b("X-ST-Client-AppVersion", clientAppInfo.version)
            requestBuilder.b("User-Agent", DeviceInfo.buildUserAgent(clientAppInfo, sdkVersion))
            val headers = NoAuthHeaders.noAuthHeader

            @Suppress("UNCHECKED_CAST")
            for ((key, value) in retrofitType.e as Map<String, String>) {
                requestBuilder.b(key, value)
            }

            val requestHeaders = originalRequest.c

            // Only add an auth header if a specific one was not sent with the request.
            if (null == requestHeaders.e("Authorization")) {
                if (null == requestHeaders.e(headers)) {
                    // Waits on the token state, bounded through TimeUnit.SECONDS on the shared
                    // scheduler. Any RuntimeException while waiting becomes an Unauthenticated
                    // error wrapped in IOException, so the failure reaches the caller as an I/O
                    // error of the call.
                    val accessToken = try {
                        (io.reactivex.internal.operators.flowable.s_2(
                            io.reactivex.internal.operators.flowable.j_2(
                                tokenManager.stateFlowable,
                                HubDeviceFunctionAdapter(11, addAuthHeaderAccessToken)
                            ),
                            TimeUnit.SECONDS,
                            scheduler
                        ).d() as AccessTokenHolder).accessToken
                    } catch (e: RuntimeException) {
                        throw IOException(
                            SmartClientError.Unauthenticated(
                                IllegalStateException("Access token has not been set"),
                                url.j().toString()
                            )
                        )
                    }
                    // An empty or whitespace-only token counts as not logged in.
                    val validAccessToken =
                        StringUtils.nullIfBlank(accessToken) ?: throw IOException(
                            SmartClientError.Unauthenticated(
                                IllegalStateException("You must be logged in to make this request."),
                                url.j().toString()
                            )
                        )
                    requestBuilder.b("Authorization", AuthUtils.toAuthorizationValue(validAccessToken))
                } else {
                    // The no-auth header was sent, so no token is looked up for this request.
                    requestBuilder.t(headers)
                }
            }
            if (null == requestHeaders.e("Accept")) {
                (retrofitType.c as String?)?.also {
                    requestBuilder.b("Accept", it)
                }
            }

            // If an override for the accepted language was not supplied, set it here.
            if (null == requestHeaders.e("Accept-Language")) {
                // Only DefaultLocaleChangeManager is supported here; any other implementation
                // fails this cast with ClassCastException.
                val localeSettings = localeManager as DefaultLocaleChangeManager
                // The default locale, when set, wins over the current locale.
                val device = localeSettings.defaultLocale ?: localeSettings.locale
                requestBuilder.b("Accept-Language", ModelUtils.localeToLanguageTag(device))
            }

            // A fresh random ID for every request, so retries of the same call still get distinct
            // IDs.
            val correlationId: String = UUID.randomUUID().toString()
            requestBuilder.b("X-ST-CORRELATION", correlationId)
            if (debugConfig.isDebug) {
                requestBuilder.b("X-ST-LOG-LEVEL", "DEBUG")
                // In debug with a prefix, X-ST-CORRELATION is given the value prefix_UUID, for
                // example "test_" followed by a new UUID that differs from the one above.
                debugConfig.correlationIdPrefix?.also { correlationIdPrefix ->
                    requestBuilder.m(
                        "X-ST-CORRELATION",
                        "${correlationIdPrefix}_${UUID.randomUUID()}"
                    )
                }
            }
        }

        val request = requestBuilder.e()
        // Trim and validate every header, keeping one value per name.
        val sanitizedHeaders = request.c.sortedWith(androidx.viewpager2.widget.a_2(13)).toMap()
        // Names and values alternate. Three distinct headers give six slots, each filled below.
        val namesAndValues = arrayOfNulls<String>(sanitizedHeaders.size * 2)
        var i = 0
        for ((key, value) in sanitizedHeaders) {
            val name = key.trim()
            val trimmedValue = value.trim()
            okhttp3.s_2.a(name)
            okhttp3.s_2.b(trimmedValue, name)
            namesAndValues[i] = name
            namesAndValues[i + 1] = trimmedValue
            i += 2
        }
        @Suppress("UNCHECKED_CAST")
        val headers = okhttp3.u_2(namesAndValues as Array<String>)
        val sanitizedRequestBuilder = request.b()
        sanitizedRequestBuilder.n(headers)
        return chain.b(sanitizedRequestBuilder.e())
    }

    companion object {
        /**
         * Identity mapping handed to the token lookup.
         */
        private val addAuthHeaderAccessToken: (Any?) -> Any? = {
            it
        }
    }
}
