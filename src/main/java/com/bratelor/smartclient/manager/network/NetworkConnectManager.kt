/*
 * Tracks connectivity by registering a NetworkConnectCallback with ConnectivityManager for
 * validated internet networks on cellular or Wi-Fi. It exposes the callback's connectedState and a
 * derived stream of connection events. A flag limits register to a single registration, and the
 * registration call goes through retryOnException for SecurityException.
 */
package com.bratelor.smartclient.manager.network

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.bratelor.smartclient.util.connectivityManager
import com.bratelor.smartclient.util.retryOnException
import app.logging.Logger
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class NetworkConnectManager(
    private val networkChangeCallback: NetworkConnectCallback = NetworkConnectCallback("Network")
) {

    val networkState = networkChangeCallback.connectedState
    /**
     * Emits Unit each time networkState is true, so a state of true, false, true yields two events
     * and a disconnection yields none.
     */
    val connectionEvents = networkState
        .filter { it }
        .map { Unit }

    /**
     * Registers for callbacks from the connectivity subsystem when network connectivity changes.
     */
    fun register(context: Context) {
        // Only the first call registers, and later calls return immediately even when given a
        // different context.
        if (registered) return
        registered = true
        registerNetworkCallback(context)
    }

    private var registered = false

    private fun registerNetworkCallback(context: Context) {
        // The application context is used so the registration does not keep a shorter-lived
        // context alive.
        val appContext = context.applicationContext
        // Transport types are alternatives, so a cellular or a Wi-Fi network matches, but it must
        // have both the INTERNET and VALIDATED capabilities.
        val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()

        // A null result from retryOnException leads only to a warning log, and registered stays
        // true.
        retryOnException(5, arrayOf(SecurityException::class.java)) {
            appContext.connectivityManager
                .registerNetworkCallback(networkRequest, networkChangeCallback)
        } ?: Logger.warn("Failed to register networkChangeCallback")
    }

    companion object
}
