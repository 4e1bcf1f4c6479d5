/*
 * Pairs a device id and type string with lists of string values keyed by attribute type.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType

@Keep
data class DeviceAttribute(
    val deviceId: String,
    val deviceType: String,
    val deviceAttribute: Map<DeviceAttributeType, List<String>>,
)
