package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.JsonObject as i_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only deviceId and switchColor lack defaults, so every caller must pass both.
 */
@Keep
data class NotificationSettingUIArgument constructor(
    @c_2("deviceId")
    val deviceId: String,
    @c_2("animationJson")
    val animationJson: i_2? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("switchColor")
    val switchColor: Int,
) {
    companion object {
        /** The result extra that names the device whose settings the screen showed. */
        const val EXTRA_KEY_DEVICE_ID = "deviceId"
    }
}
