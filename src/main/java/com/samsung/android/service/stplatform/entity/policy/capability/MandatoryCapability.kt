/*
 * Gson-mapped, Serializable policy rule linking a capability type and the device types it targets
 * to the capability types listed as mandatory for it.
 */
package com.samsung.android.service.stplatform.entity.policy.capability

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import java.io.Serializable

@Keep
data class MandatoryCapability(
    @SerializedName("capabilityType") val capabilityType: CapabilityType,
    @SerializedName("targetDeviceType") val targetDeviceType: List<String>,
    @SerializedName("mandatoryCapabilityList") val mandatoryCapabilityList: List<CapabilityType>
) : Serializable
