package com.bratelor.smartclient.restclient.internal.telemetry.request

import com.bratelor.smartclient.manager.telemetry.logs.model.Log
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice

import java.io.Serializable

import org.joda.time.DateTimeUtils

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing here rejects an empty logs list. sentAt defaults to the time this object is built.
 */
internal data class TelemetryLogsRequest(
    @c_2("userAgent")
    val userAgent: String,

    @c_2("locale")
    val locale: String,

    @c_2("timezone")
    val timezone: String,

    @c_2("region")
    val region: String,

    @c_2("logs")
    val logs: List<Log>,

    @c_2("sentAt")
    val sentAt: Long = DateTimeUtils.currentTimeMillis(),

    @c_2("device")
    val device: TelemetryDevice = TelemetryDevice(),

    @c_2("network")
    val network: TelemetryNetwork? = null,
) : Serializable {
    companion object {
        /**
         * Fixed at 1; change it after incompatible field changes.
         */
        private const val serialVersionUID = 1L
    }
}
