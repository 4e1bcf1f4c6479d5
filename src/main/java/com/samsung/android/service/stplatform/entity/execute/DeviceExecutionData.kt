/*
 * Records one device control request: the device's identity, its location and its capability
 * commands, with a result that stays null until a caller assigns it.
 */
package com.samsung.android.service.stplatform.entity.execute

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceExecutionData(
  @SerializedName("device_id") @Expose val deviceId: String,
  @SerializedName("device_type") @Expose val deviceType: String,
  @SerializedName("device_name") @Expose val deviceName: String,
  @SerializedName("location_id") @Expose val locationId: String,
  @SerializedName("location_name") @Expose val locationName: String,
  @SerializedName("control_Info") @Expose val controls: List<CapabilityExecutionData>,
  val integrationType: String
) {
  @SerializedName("result") @Expose var result: String? = null
}
