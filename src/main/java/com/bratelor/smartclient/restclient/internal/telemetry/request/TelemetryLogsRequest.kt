/*
 * Holds the body of a logs telemetry upload: context strings, Log entries, a send time, device
 * info and optional network info, written by Gson under the given keys.
 */
package com.bratelor.smartclient.restclient.internal.telemetry.request

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice

import java.io.Serializable

import org.joda.time.DateTimeUtils

import com.google.gson.annotations.SerializedName

/**
 * Same shape as TelemetryAnalyticsRequest, but it carries logs and a TelemetryDevice
 * default-constructed per instance. sentAt comes from DateTimeUtils, so a fixed Joda clock in
 * tests yields a fixed value.
 */
internal data class TelemetryLogsRequest(
    @SerializedName("userAgent")
    val userAgent: String,

    @SerializedName("locale")
    val locale: String,

    @SerializedName("timezone")
    val timezone: String,

    @SerializedName("region")
    val region: String,

    @SerializedName("logs")
    val logs: List<Log>,

    @SerializedName("sentAt")
    val sentAt: Long = DateTimeUtils.currentTimeMillis(),

    @SerializedName("device")
    val device: TelemetryDevice = TelemetryDevice(),

    @SerializedName("network")
    val network: TelemetryNetwork? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
