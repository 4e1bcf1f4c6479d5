/*
 * Holds one device's configuration for Gson, mapping each of the four properties to a snake_case
 * JSON key and marking each with @Expose for Gson builders that require it.
 */
package com.samsung.android.service.stplatform.entity.telemetry

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceConfigurationData(
    @SerializedName("device_id")
    @Expose
    val deviceId: String,
    @SerializedName("device_type")
    @Expose
    val deviceType: String,
    @SerializedName("location_id")
    @Expose
    val locationId: String,
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean,
)
