/*
 * Gson wrapper holding NotificationDevice settings in a mutable map under storedData, empty by
 * default.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationDeviceSettingData(
    @SerializedName("storedData")
    val storedData: MutableMap<String, NotificationDevice> = mutableMapOf()
)
