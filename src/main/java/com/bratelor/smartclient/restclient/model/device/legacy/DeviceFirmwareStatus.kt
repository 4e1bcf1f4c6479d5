/*
 * Holds a device's firmware update status as read by Gson: whether updates are supported, whether
 * one is available, two timestamps, and the current and target versions.
 */
package com.bratelor.smartclient.restclient.model.device.legacy

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeviceFirmwareStatus(
    @SerializedName("supported")
    val supported: Boolean,
    @SerializedName("updateAvailable")
    val updateAvailable: UpdateAvailability?,
    @SerializedName("lastCheckedDate")
    val lastChecked: Long?,
    @SerializedName("lastUpdatedDate")
    val lastUpdated: Long?,
    @SerializedName("currentVersion")
    val currentVersion: String?,
    @SerializedName("targetVersion")
    val targetVersion: String?,
) : Serializable {

    /**
     * The default name, UNKNOWN, matches one of the three constants below.
     */
    @Enumerable(defaultName = "UNKNOWN")
    enum class UpdateAvailability {
        @SerializedName("YES") YES,
        @SerializedName("NO") NO,
        @SerializedName("UNKNOWN") UNKNOWN,
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
