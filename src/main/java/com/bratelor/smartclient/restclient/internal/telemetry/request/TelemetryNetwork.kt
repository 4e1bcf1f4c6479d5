/*
 * Describes the network part of a telemetry request: connection kind, carrier and mccMnc, all
 * non-null.
 */
package com.bratelor.smartclient.restclient.internal.telemetry.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName

internal data class TelemetryNetwork(
    @SerializedName("connection")
    val connection: ConnectionType,

    @SerializedName("carrier")
    val carrier: String,

    @SerializedName("mccMnc")
    val mccMnc: String
) : Serializable {
    /**
     * Each SerializedName equals its constant's name, so the JSON strings match Gson's default.
     * Gson reads an unlisted string as null.
     */
    enum class ConnectionType {
        @SerializedName("MOBILE")
        MOBILE,

        @SerializedName("NOT_CONNECTED")
        NOT_CONNECTED,

        @SerializedName("WIFI")
        WIFI,

        @SerializedName("UNKNOWN")
        UNKNOWN;

        companion object
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
