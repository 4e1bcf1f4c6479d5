/*
 * Builds the Bundle for a configuration control. makeNew creates it from the configuration string,
 * chainable setters fill the optional messages and a UI mode, and buildControlData copies all of
 * them under fixed keys.
 */
package com.samsung.android.sdk.stkit.entity.control

import android.os.Bundle
import com.samsung.android.sdk.stkit.entity.ConfigurationUIMode

@ControlMeta(dataType = DataType.Configuration, deviceType = DeviceType.None)
class ConfigurationControl private constructor(private val configurationData: String) :
    BaseControl() {

    /**
     * Optional fields left unset stay null and are written into the Bundle as null strings.
     */
    private var mode: ConfigurationUIMode? = null
    private var extra: String? = null
    private var textMessage: String? = null
    private var voiceMessage: String? = null
    private var fullVoiceMessage: String? = null
    private var pushNotificationCode: String? = null

    override fun buildControlData(): Bundle {
        val bundle = makeNewBundle()
        bundle.putString("value", this.configurationData)
        bundle.putString("text_notification", this.textMessage)
        bundle.putString("voice_notification", this.voiceMessage)
        bundle.putString("full_voice_notification", this.fullVoiceMessage)
        bundle.putString("push_notification_code", this.pushNotificationCode)
        bundle.putString("debug_message", this.extra)
        // group_id is the mode's ordinal as text: BedTime has ordinal 2 and gives "2". Both null
        // and NotDefined give "0", so reordering ConfigurationUIMode changes what is sent.
        bundle.putString(
            "group_id",
            if (mode == null || mode == ConfigurationUIMode.NotDefined) "0" else mode!!.ordinal.toString()
        )
        return bundle
    }

    internal fun makeNewBundle(): Bundle = Bundle()

    fun setConfigurationMode(mode: ConfigurationUIMode): ConfigurationControl {
        this.mode = mode
        return this
    }

    fun setExtra(extra: String?): ConfigurationControl = apply {
        this.extra = extra
    }

    /**
     * Stores into fullVoiceMessage, not voiceMessage, despite the parameter's name.
     */
    fun setFullVoiceMessage(voiceMessage: String?): ConfigurationControl {
        this.fullVoiceMessage = voiceMessage
        return this
    }

    fun setPushNotificationCode(pushNotificationCode: String?): ConfigurationControl {
        this.pushNotificationCode = pushNotificationCode
        return this
    }

    fun setTextMessage(textMessage: String?): ConfigurationControl = apply {
        this.textMessage = textMessage
    }

    fun setVoiceMessage(voiceMessage: String?): ConfigurationControl = apply {
        this.voiceMessage = voiceMessage
    }

    companion object {
        @JvmStatic
        fun makeNew(configurationData: String): ConfigurationControl {
            return ConfigurationControl(configurationData)
        }
    }
}
