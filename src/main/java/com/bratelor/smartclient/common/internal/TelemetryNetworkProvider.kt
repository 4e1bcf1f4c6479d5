/*
 * Builds a TelemetryNetwork snapshot: each call classifies the active network's transport, then
 * adds the carrier name and operator code from TelephonyManager. The method reads no cached
 * fields, so each result reflects conditions at call time.
 */
package com.bratelor.smartclient.common.internal

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.smartclient.restclient.internal.telemetry.request.TelemetryNetwork
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice
import smartclient.config.DeviceInfo

internal class TelemetryNetworkProvider(
    private val localeManager: RestClientManagerContract,
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    info: ExtendedClientAppInfo,
    private val telemetryDevice: TelemetryDevice,
) {
    private var cachedNetworkName: String? = null

    private val userAgent = DeviceInfo.buildUserAgent(info, "4.428.0")

    /**
     * Evaluated once on first access, then reused for the life of this instance.
     */
    private val osName: String by lazy { "Android ${Build.VERSION.RELEASE}" }

    fun getTelemetryNetwork(): TelemetryNetwork {
        val network = connectivityManager.activeNetwork
        // Cellular is tested before Wi-Fi, so a network carrying both transports is reported as
        // MOBILE.
        val connectionType = with(connectivityManager.getNetworkCapabilities(network)) {
            when {
                // Missing capabilities for the active network count as NOT_CONNECTED.
                this == null -> TelemetryNetwork.ConnectionType.NOT_CONNECTED
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TelemetryNetwork.ConnectionType.MOBILE
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TelemetryNetwork.ConnectionType.WIFI
                else -> TelemetryNetwork.ConnectionType.UNKNOWN
            }
        }
        // Operator fields are read whatever the connection type, so they may be filled even on
        // Wi-Fi or when not connected.
        val cellularNetworkName = telephonyManager.networkOperatorName
        val cellularNetworkOperator = telephonyManager.networkOperator
        return TelemetryNetwork(
            connectionType,
            cellularNetworkName,
            cellularNetworkOperator
        )
    }
}
