/*
 * Reports whether the active network uses Wi-Fi or cellular transport, reading capabilities
 * through ConnectivityManager and treating a missing service or any failure as no connection.
 */
package com.samsung.android.service.stplatform.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.logging.RegistryHolder

internal object NetworkUtil {
    const val DEFAULT_TRANSPORT = 0

    private val networkRequest by lazy {
        NetworkRequest.Builder().build()
    }

    fun hasInternetConnection(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
            // The non-short-circuit or evaluates both sides, so capabilities are fetched twice;
            // either transport is enough.
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) or
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } == true

    /**
     * Errors from getNetworkCapabilities are logged and give false, as does a null capabilities
     * result.
     */
    fun ConnectivityManager.hasTransport(transport: Int) =
        runCatching { getNetworkCapabilities(activeNetwork) }
            .onFailure { RegistryHolder.logger.error(it.message) }
            .getOrNull()?.hasTransport(transport) ?: false
}
