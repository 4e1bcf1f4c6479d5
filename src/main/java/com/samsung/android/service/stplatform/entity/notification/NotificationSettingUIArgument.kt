/*
 * Describes a device's notification settings screen: a device id, a switch color, and an optional
 * animation JSON, title and description that default to null.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Callers must pass deviceId and switchColor; the other three may be omitted.
 */
@Keep
data class NotificationSettingUIArgument constructor(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("animationJson")
    val animationJson: JsonObject? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("switchColor")
    val switchColor: Int,
) {
    companion object {
        /** The result extra that names the device whose settings the screen showed. */
        const val EXTRA_KEY_DEVICE_ID = "deviceId"
    }
}
