/*
 * Holds a device id and one Gson JSON command for each event kind: message, incoming call,
 * outgoing call and ending call.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking so the Gson key names still map.
 */
@Keep
data class NotificationSettingControlArgument constructor(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("messageCommand")
    val messageCommand: JsonObject,
    @SerializedName("incomingCallCommand")
    val incomingCallCommand: JsonObject,
    @SerializedName("outgoingCallCommand")
    val outgoingCallCommand: JsonObject,
    @SerializedName("endCallCommand")
    val endCallCommand: JsonObject,
)
