/*
 * Chooses the display text for a capability. Audio and custom text notifications show the device's
 * stored message for deviceId. Every other capability uses the inherited getCapabilityText.
 */
package config.capability

import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationDevice
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import configuration.ResponseHandler

object NotificationTextHelper : ResponseHandler {
    internal fun getNotificationText(configurationCapability: ConfigurationCapability,
                                     capabilityGroup: CapabilityGroup,
                                     device: ConfigurationDevice?,
                                     deviceId: String
    ): String {
        val capabilityType = configurationCapability.capabilityType
        return if (capabilityType == CapabilityType.AudioNotification ||
            capabilityType == CapabilityType.CustomTextNotification
        ) {
            // Returns an empty string when the device is null, has no messages, or has none for
            // deviceId.
            device?.notificationMessages?.get(deviceId)?.message ?: ""
        } else {
            getCapabilityText(configurationCapability, capabilityGroup)
        }
    }
}
