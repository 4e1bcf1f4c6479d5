/*
 * Holds one optional command string per notification kind for a device, parsed by Gson. Callers
 * can ask hasCommand whether a group has anything set, then fetch the string with
 * getCommandByNotificationType, which is empty when unset.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationDevice(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("messageCommand")
    var messageCommand: String?,
    @SerializedName("incomingCallCommand")
    var incomingCallCommand: String?,
    @SerializedName("outgoingCallCommand")
    var outgoingCallCommand: String?,
    @SerializedName("endCallCommand")
    var endCallCommand: String?,
) {
    /**
     * True when at least one of the three call commands is non-null and non-empty.
     */
    private fun hasCall(): Boolean {
        return !(incomingCallCommand.isNullOrEmpty() &&
                outgoingCallCommand.isNullOrEmpty() &&
                endCallCommand.isNullOrEmpty())
    }

    private fun hasMessage(): Boolean {
        return !messageCommand.isNullOrEmpty()
    }

    /**
     * A null command becomes an empty string, so a null messageCommand with MESSAGE yields ""; any
     * type outside the four listed throws IllegalStateException.
     */
    fun getCommandByNotificationType(type: NotificationType): String {
        return when (type) {
            NotificationType.MESSAGE -> messageCommand
            NotificationType.INCOMING_CALL -> incomingCallCommand
            NotificationType.OUTGOING_CALL -> outgoingCallCommand
            NotificationType.END_CALL -> endCallCommand
            else -> throw IllegalStateException("")
        } ?: ""
    }

    /**
     * ANY passes if either a call or a message command is set; any other group returns false.
     */
    fun hasCommand(group: NotificationTypeGroup): Boolean {
        return when (group) {
            NotificationTypeGroup.ANY -> hasCall() || hasMessage()
            NotificationTypeGroup.CALL -> hasCall()
            NotificationTypeGroup.MESSAGE -> hasMessage()
            else -> false
        }
    }

}
