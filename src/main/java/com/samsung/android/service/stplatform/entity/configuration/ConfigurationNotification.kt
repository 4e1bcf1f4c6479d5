/*
 * Holds a notification's enable flag and message text for Gson, and the setter cleans every
 * assigned message before storing it. The companion picks a default text resource from the group
 * and device type and resolves it through a Context.
 */
package com.samsung.android.service.stplatform.entity.configuration

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import ui.resources.StringIds

@Keep
class ConfigurationNotification {


    @SerializedName("isEnabled")
    @Expose
    var isEnabled: Boolean = false

    @SerializedName("message")
    @Expose
    var message: String = ""
        get() = field
        set(value) {
            // Symbols are stripped first, then the result is cut to 100 chars, so a 105-char text
            // with 10 symbols keeps all 95 remaining chars.
            field = trimMessage(value)
        }

    private fun cutOverflow(message: String) =
        if (message.length > MAX_LENGTH) {
            message.substring(0, MAX_LENGTH)
        } else message

    private fun removeUnsupportedChars(message: String) = message.replace(FILTER.toRegex(), "")

    private fun trimMessage(message: String): String = cutOverflow(removeUnsupportedChars(message))

    override fun toString() =
        "ConfigurationNotificationData{isEnabled=" + isEnabled + ", notificationMessage='" + message + "'}"

    @Keep
    companion object {
        private const val MAX_LENGTH = 100
        /**
         * Regex for the Unicode symbol category, such as currency and math signs.
         */
        private const val FILTER = "\\p{S}"

        private fun getDefaultNotificationTextId(
            configurationGroupType: ConfigurationGroupType,
            deviceType: DeviceType
        ): Int {
            // Only BedTime groups with one of these three device types get the bedtime text; all
            // others fall back to StringIds.empty.
            return if (configurationGroupType == ConfigurationGroupType.BedTime &&
                setOf(DeviceType.RobotCleaner, DeviceType.NetworkAudio, DeviceType.AirConditioner)
                    .contains(deviceType)) {
                StringIds.bedtime_default_notification_text
            }
            else StringIds.empty
        }

        fun getDefaultMessage(context: Context, configurationGroupType: ConfigurationGroupType,  deviceType: DeviceType): String {
            return context.getString(getDefaultNotificationTextId(configurationGroupType, deviceType))
        }
    }
}
