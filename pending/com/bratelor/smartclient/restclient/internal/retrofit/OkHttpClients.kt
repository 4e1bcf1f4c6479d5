package com.bratelor.smartclient.restclient.internal.retrofit

import com.bratelor.smartclient.restclient.manager.OkHttpDiskCacheManager
import com.bratelor.smartclient.restclient.manager.SharedPreferencesConfig
import com.bratelor.smartclient.restclient.retrofit.RandomDisasterInterceptor
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Singleton, so every client built here shares one pool and one dispatcher.
 */
internal object OkHttpClients {
    /**
     * 600000 ms is ten minutes.
     */
    val connectionPool = x2.j_2(10, 600000L, TimeUnit.MILLISECONDS)
    val dispatcher = androidx.navigation.serialization.c_2().apply {
        synchronized(this) {
            b = 64
        }
        M()
    }

    fun buildClient(
        cacheManager: OkHttpDiskCacheManager?,
        randomDisasterConfig: SharedPreferencesConfig?
    ): okhttp3.c0_2 {

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers

        // Fails with IllegalStateException unless the default factory gives exactly one
        // X509TrustManager.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers: $trustManagers"
        }

        val trustManager = trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("TLS")
        // Uses only that default trust manager, with no client key managers.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

        val builder = okhttp3.b0_2()
        builder.x = gi.b_2.b(2, TimeUnit.MINUTES)
        builder.b(1, TimeUnit.MINUTES)
        builder.c(1, TimeUnit.MINUTES)
        builder.e(1, TimeUnit.MINUTES)
        builder.k = cacheManager?.cache
        builder.b = connectionPool
        builder.a = dispatcher
        val socketFactory = SocketFactory.getDefault()
        // A plain socket factory is required; an SSL one fails with IllegalArgumentException.
        require(socketFactory !is SSLSocketFactory) { "socketFactory instanceof SSLSocketFactory" }
        if (socketFactory != builder.p) {
            builder.D = null
        }
        builder.p = socketFactory
        builder.d(sslSocketFactory, trustManager)
        // Added only when a config is given and enabled.
        randomDisasterConfig?.takeIf { it.enabled }?.also { randomDisasterConfig ->
            RandomDisasterInterceptor(randomDisasterConfig).also { builder.d.add(it) }
        }

        return okhttp3.c0_2(builder)
    }
}
