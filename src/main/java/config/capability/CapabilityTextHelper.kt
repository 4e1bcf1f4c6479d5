/*
 * Singleton ResponseHandler whose getCapabilityText override only calls the interface's inherited
 * implementation, leaving its behaviour unchanged.
 */
package config.capability

import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import configuration.ResponseHandler

object CapabilityTextHelper : ResponseHandler {

    override fun getCapabilityText(
        configurationCapability: ConfigurationCapability,
        capabilityGroup: CapabilityGroup
    ): String = super.getCapabilityText(configurationCapability, capabilityGroup)
}
