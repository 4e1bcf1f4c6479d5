/*
 * Builds an OkHttp client for a long-lived server-sent event stream and wraps it, with the
 * caller's registry, producer, storage, dispatcher and callbacks, in a new SseConnect.
 * Interceptors go on in a fixed order: the caller's own, then an AuthHeaderInterceptor set for the
 * event-stream media type from the retrofit factory's settings, then a logging interceptor. The
 * logging interceptor is also added to the LogLevelHolder's shared list.
 */
package com.bratelor.smartclient.restclient.internal.sse

import android.content.SharedPreferences
import callback.ActionCallback
import com.bratelor.smartclient.restclient.internal.auth.RoutingAuthenticator
import com.bratelor.smartclient.restclient.internal.retrofit.AuthHeaderInterceptor
import com.bratelor.smartclient.restclient.internal.retrofit.EventStreamMediaType
import com.bratelor.smartclient.restclient.internal.retrofit.LogLevelHolder
import com.bratelor.smartclient.restclient.internal.retrofit.RetrofitFactory
import com.bratelor.smartclient.restclient.internal.retrofit.toHttpLoggingLevel
import com.bratelor.smartclient.restclient.internal.sse.producer.SseEventProducer
import dispatcher.DispatcherManager
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

internal class SseClientFactory(
    private val loggingInterceptors: LogLevelHolder,
    private val authenticator: RoutingAuthenticator,
    private val retrofitFactory: RetrofitFactory,
) {

    public fun createClient(
        sseConnectOperations: SseOperations,
        producer: SseEventProducer,
        registry: SseSubscriptionRegistry,
        storage: SseSubscriptionStorage,
        dispatcherManager: DispatcherManager,
        additionalInterceptors: List<Interceptor>,
        sharedPreferences: SharedPreferences,
        shouldCloseWhenNoFilters: ActionCallback,
        subscriptionName: String,
        loggingTag: String
    ): SseConnect {
        val builder = OkHttpClient.Builder()

        // Apply the additional interceptors first
        for (interceptor in additionalInterceptors) {
            // Application interceptors run in the order added, so these see each request before
            // the AuthHeaderInterceptor and the logger do.
            builder.addInterceptor(interceptor)
        }

        // Header interceptor built from the retrofit factory's configuration
        val contentTypeHeaderInterceptor = AuthHeaderInterceptor(
            EventStreamMediaType.SSE, retrofitFactory.appInfo, retrofitFactory.debugConfig,
            retrofitFactory.localeManager, retrofitFactory.tokenManager, retrofitFactory.sdkVersion
        )
        builder.addInterceptor(contentTypeHeaderInterceptor)

        val loggingInterceptor = HttpLoggingInterceptor { message ->
            loggingInterceptors.log(loggingTag, message)
        }.also {
            // The level is read once, when the client is built; for example, BODY becomes HEADERS,
            // while NONE, BASIC or HEADERS pass through unchanged.
            it.level = loggingInterceptors.level.toHttpLoggingLevel().let { level ->
                // Never log bodies of the event stream; cap the level at HEADERS
                if (level == HttpLoggingInterceptor.Level.BODY) HttpLoggingInterceptor.Level.HEADERS else level
            }
            // The Authorization value is masked in logged headers; the request itself still
            // carries it.
            it.redactHeader("Authorization")
        }.also {
            // The holder keeps this interceptor in its shared list as well as this client holding
            // it.
            loggingInterceptors.interceptors.add(it)
        }
        builder.addInterceptor(loggingInterceptor)

        builder.run {
            authenticator(this@SseClientFactory.authenticator)
            // Holds at most one idle connection and evicts it after one idle second.
            connectionPool(ConnectionPool(1, 1, TimeUnit.SECONDS))
            connectTimeout(10, TimeUnit.SECONDS)
            // Zero turns off the read timeout, so long gaps between events do not end the stream.
            readTimeout(0, TimeUnit.MILLISECONDS)
            writeTimeout(5, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }

        // Each call builds a separate OkHttpClient with its own connection pool.
        return SseConnect(
            registry, producer, builder.build(), sseConnectOperations, storage, dispatcherManager,
            sharedPreferences, shouldCloseWhenNoFilters, subscriptionName, loggingTag
        )
    }
}
