/*
 * Holds one device's health status and the time it was last updated, read from the JSON keys
 * deviceId, state and lastUpdatedDate, with the time held as a Joda DateTime.
 */
package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable
import org.joda.time.DateTime

/**
 * @param deviceId Expected to be a device-id
 */
data class DeviceHealthData(
        @SerializedName(KEY_DEVICE_ID)
        val deviceId: String,
        @SerializedName(KEY_STATUS)
        val status: Status,
        @SerializedName(KEY_LAST_UPDATED_DATE)
        val lastUpdatedDate: DateTime
) : Serializable {

    /**
     * UNKNOWN carries no SerializedName, so Gson maps it only from the exact text UNKNOWN, while
     * the other three take their listed names.
     */
    @Enumerable(defaultName = "unknown")
    enum class Status {
        /**
         * Device is offline.
         */
        @SerializedName("OFFLINE")
        OFFLINE,
        /**
         * Device is online.
         */
        @SerializedName("ONLINE")
        ONLINE,
        /**
         * Device is unhealthy.
         */
        @SerializedName("UNHEALTHY")
        UNHEALTHY,
        /**
         * Unknown device health
         */
        UNKNOWN;
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the class shape stays
         * the same.
         */
        private const val serialVersionUID = 1L

        private const val KEY_DEVICE_ID = "deviceId"
        /**
         * The status property is read from and written to the JSON key state, not status.
         */
        private const val KEY_STATUS = "state"
        private const val KEY_LAST_UPDATED_DATE = "lastUpdatedDate"
    }
}
