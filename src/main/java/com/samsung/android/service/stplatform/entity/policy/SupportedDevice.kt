/*
 * Gson-mapped policy entry pairing a device type with its supported capabilities grouped by
 * configuration group; map keys are parsed into the group enum, and the class implements
 * Serializable.
 */
package com.samsung.android.service.stplatform.entity.policy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import java.io.Serializable

@Keep
data class SupportedDevice(
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("groupCapabilities")val groupCapabilities: Map<ConfigurationGroupType, List<GroupCapability>>
) : Serializable
