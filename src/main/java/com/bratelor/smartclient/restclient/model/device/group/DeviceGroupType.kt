/*
 * Group kinds read from the JSON key groupType, where each wire name equals its constant. UNKNOWN
 * alone lacks @SerializedName, and its name matches the annotation's defaultName.
 */
package com.bratelor.smartclient.restclient.model.device.group

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "UNKNOWN")
enum class DeviceGroupType {
    @SerializedName("GENERIC")
    GENERIC,

    @SerializedName("LIGHTING")
    LIGHTING,

    @SerializedName("UNDETERMINED")
    UNDETERMINED,

    @SerializedName("VIDEO_CAMERA")
    VIDEO_CAMERA,

    UNKNOWN;
}
