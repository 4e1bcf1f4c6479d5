/*
 * Gson-mapped pairing of one capability type with its commands, read from the JSON keys
 * capabilityType and commandInfo.
 */
package com.samsung.android.service.stplatform.entity.policy.capability

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo

@Keep
data class GroupCapability(
    @SerializedName("capabilityType") val capabilityType: CapabilityType,
    @SerializedName("commandInfo") val commandInfoList: List<CommandInfo>
)
