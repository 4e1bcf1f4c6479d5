/*
 * Wraps an insertion-ordered map of CallSettingDevice entries that Gson reads from either the
 * "deviceData" or "nearByDeviceMap" key.
 */
package com.samsung.android.service.stplatform.entity.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CallSettingDeviceData(
    @SerializedName(
        value = "deviceData",
        alternate = [
            "nearByDeviceMap"
        ]
    )
    val deviceData: MutableMap<String, CallSettingDevice> = LinkedHashMap()
)
