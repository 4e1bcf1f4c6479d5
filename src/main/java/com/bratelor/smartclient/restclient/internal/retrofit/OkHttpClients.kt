/*
 * Builds OkHttp clients that share one connection pool and one dispatcher. They use the platform's
 * default trust store for TLS and fixed timeouts, with an optional disk cache and an optional
 * RandomDisasterInterceptor.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import com.bratelor.smartclient.restclient.manager.OkHttpDiskCacheManager
import com.bratelor.smartclient.restclient.manager.SharedPreferencesConfig
import com.bratelor.smartclient.restclient.retrofit.RandomDisasterInterceptor
import java.security.KeyStore
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal object OkHttpClients {
    /**
     * At most 10 idle connections are kept, each for up to 600000 ms, that is 10 minutes.
     */
    val connectionPool = ConnectionPool(10, 600000L, TimeUnit.MILLISECONDS)
    val dispatcher = Dispatcher().apply {
        maxRequests = 64
    }

    fun buildClient(
        cacheManager: OkHttpDiskCacheManager?,
        randomDisasterConfig: SharedPreferencesConfig?
    ): OkHttpClient {

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers

        // Requires exactly one trust manager, an X509TrustManager, because OkHttp takes it
        // alongside the SSL socket factory.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers: $trustManagers"
        }

        val trustManager = trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

        val builder = OkHttpClient.Builder()
        // callTimeout caps the whole call at 2 minutes, while each connect, read or write step may
        // take 1 minute.
        builder.callTimeout(2, TimeUnit.MINUTES)
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.readTimeout(1, TimeUnit.MINUTES)
        builder.writeTimeout(1, TimeUnit.MINUTES)
        // A null cache manager passes null here, leaving the client with no cache.
        builder.cache(cacheManager?.cache)
        builder.connectionPool(connectionPool)
        builder.dispatcher(dispatcher)
        val socketFactory = SocketFactory.getDefault()
        // The plain socket factory must not be an SSL one; OkHttp's socketFactory also rejects
        // that.
        require(socketFactory !is SSLSocketFactory) { "socketFactory instanceof SSLSocketFactory" }
        builder.socketFactory(socketFactory)
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        // Added as a network interceptor only when a config is given and enabled.
        randomDisasterConfig?.takeIf { it.enabled }?.also { randomDisasterConfig ->
            RandomDisasterInterceptor(randomDisasterConfig).also { builder.addNetworkInterceptor(it) }
        }

        return builder.build()
    }
}
