package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.JsonObject as i_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All four commands are required and none default to null, so each call kind is set on its own.
 */
@Keep
data class NotificationSettingControlArgument constructor(
    @c_2("deviceId")
    val deviceId: String,
    @c_2("messageCommand")
    val messageCommand: i_2,
    @c_2("incomingCallCommand")
    val incomingCallCommand: i_2,
    @c_2("outgoingCallCommand")
    val outgoingCallCommand: i_2,
    @c_2("endCallCommand")
    val endCallCommand: i_2,
)
