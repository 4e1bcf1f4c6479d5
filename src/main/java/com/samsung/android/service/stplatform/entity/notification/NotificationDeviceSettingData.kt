package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each instance starts with its own empty mutable map.
 */
@Keep
data class NotificationDeviceSettingData(
    @c_2("storedData")
    val storedData: MutableMap<String, NotificationDevice> = mutableMapOf()
)
