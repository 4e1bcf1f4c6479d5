/*
 * Carries the device part of an analytics request, filled by default from android.os.Build
 * manufacturer and model.
 */
package com.bratelor.smartclient.restclient.internal.telemetry.request

import android.os.Build

import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDeviceType

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * clientDeviceId is written as "deviceId". Gson omits null fields unless serializeNulls is
 * enabled, so an unset type or id may be absent from the JSON.
 */
internal data class TelemetryAnalyticsDevice(
    @SerializedName("manufacturer")
    val manufacturer: String = Build.MANUFACTURER,

    @SerializedName("model")
    val model: String = Build.MODEL,

    @SerializedName("type")
    val type: TelemetryDeviceType? = null,

    @SerializedName("deviceId")
    val clientDeviceId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
