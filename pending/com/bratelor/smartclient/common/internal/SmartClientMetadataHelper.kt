/*
 * Collects device, network, locale, time and client-identity metadata for telemetry by reading the
 * injected Android system services and Joda-Time defaults. Most getters query their source fresh
 * on each call. clientInfo is built once at construction, and osName is computed lazily.
 * getTelemetryNetwork combines the connection type with both operator getters. extraInfo is
 * mutable and is read only when getTelemetryAnalyticsDevice runs, so it must be set before that
 * call to appear in the result.
 */
package com.bratelor.smartclient.common.internal

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.smartclient.restclient.internal.telemetry.request.TelemetryAnalyticsDevice
import com.bratelor.smartclient.restclient.internal.telemetry.request.TelemetryNetwork
import com.bratelor.smartclient.restclient.manager.LocaleManager
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice

import java.util.Locale

import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone

import clientinfo.SceneService

import telemetry.toTelemetryAnalyticsDeviceType

internal class SmartClientMetadataHelper(
    private val localeManager: LocaleManager,
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    clientAppInfo: ExtendedClientAppInfo,
    sdkVersion: String,
    private val telemetryDevice: TelemetryDevice
) {
    /**
     * Built once from the app info and SDK version, so getClientInfo returns this same string for
     * the life of the helper.
     */
    private val clientInfo: String = SceneService.buildClientInfo(clientAppInfo, sdkVersion)
    
    var extraInfo: String? = null
    
    /**
     * Computed on first access and then reused; the name is that of the Build.VERSION_CODES field
     * at position SDK_INT in the reflected field array.
     */
    private val osName: Lazy<String> = lazy {
        "Android ${Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name} API ${Build.VERSION.SDK_INT}"
    }
    
    fun getLocale() :Locale {
        return localeManager.getLocale()
    }
    
    fun getCurrentTimeMillis(): Long = DateTimeUtils.currentTimeMillis()
    
    fun getTimeZone(): DateTimeZone = DateTimeZone.getDefault()
    
    fun getNetworkOperator(): String = telephonyManager.networkOperator
    
    fun getNetworkOperatorName(): String = telephonyManager.networkOperatorName
    
    fun getTelemetryNetwork(): TelemetryNetwork {
        return TelemetryNetwork(
            connectionType = getConnectionType(),
            networkOperatorName = getNetworkOperatorName(),
            networkOperator = getNetworkOperator()
        )
    }
    
    fun getConnectionType(): TelemetryNetwork.ConnectionType {
        // With no active network, or capabilities unavailable, this is null and maps to
        // NOT_CONNECTED.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return when {
            networkCapabilities == null -> TelemetryNetwork.ConnectionType.NOT_CONNECTED
            // Cellular is tested before Wi-Fi, so a network reporting both transports yields
            // MOBILE.
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TelemetryNetwork.ConnectionType.MOBILE
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TelemetryNetwork.ConnectionType.WIFI
            else -> TelemetryNetwork.ConnectionType.UNKNOWN
        }
    }
    
    fun getTelemetryAnalyticsDevice() : TelemetryAnalyticsDevice{
        // Uses whatever extraInfo holds at call time, including null.
        return telemetryDevice.toTelemetryAnalyticsDeviceType(extraInfo)
    }
    
    fun getTelemetryDevice(): TelemetryDevice {
        return telemetryDevice
    }
    
    fun getClientInfo(): String {
        return clientInfo
    }
}
