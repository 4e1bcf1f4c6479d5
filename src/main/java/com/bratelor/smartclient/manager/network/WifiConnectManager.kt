/*
 * Watches validated Wi-Fi connectivity by registering a NetworkConnectCallback with
 * ConnectivityManager, and exposes its connectedState as networkState. A flag makes register take
 * effect only once, and the registration goes through retryOnException for SecurityException.
 */
package com.bratelor.smartclient.manager.network

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.bratelor.smartclient.util.connectivityManager
import com.bratelor.smartclient.util.retryOnException
import app.logging.Logger

class WifiConnectManager(
    private val wifiChangeCallback: NetworkConnectCallback = NetworkConnectCallback("Wifi")
) {

    fun register(context: Context) {
        // Later calls return early, so a failed registration is never attempted again through this
        // method.
        if (registered) return
        registered = true
        registerNetworkCallback(context)
    }

    val networkState = wifiChangeCallback.connectedState
    private var registered = false

    /**
     * Registers for ConnectivityManager callbacks from network subsystem when network changes.
     */
    private fun registerNetworkCallback(context: Context) {
        val appContext = context.applicationContext
        // Only Wi-Fi networks with internet capability that have passed validation match this
        // request.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        // If retryOnException yields null, a warning is logged and networkState gets no
        // registration behind it.
        retryOnException(5, arrayOf(SecurityException::class.java)) {
            appContext.connectivityManager
                .registerNetworkCallback(networkRequest, wifiChangeCallback)
        } ?: Logger.warn("Failed to register wifiChangeCallback")
    }

    companion object
}
