package com.bratelor.smartclient.restclient.internal.telemetry.request

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

internal data class TelemetryNetwork(
    @c_2("connection")
    val connection: ConnectionType,

    @c_2("carrier")
    val carrier: String,

    @c_2("mccMnc")
    val mccMnc: String
) : Serializable {
    /**
     * Each annotated string repeats its constant name; renaming a constant does not change its
     * string.
     */
    enum class ConnectionType {
        @c_2("MOBILE")
        MOBILE,

        @c_2("NOT_CONNECTED")
        NOT_CONNECTED,

        @c_2("WIFI")
        WIFI,

        @c_2("UNKNOWN")
        UNKNOWN;

        companion object
    }

    companion object {
        /**
         * Fixed at 1; change it after incompatible field changes.
         */
        private const val serialVersionUID = 1L
    }
}
