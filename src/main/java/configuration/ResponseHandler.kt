package configuration

import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup

/**
 * Reads the value that a configured capability is set to within a capability group, as the
 * summaries and the device view models compare and show it: the argument of its first selected
 * command that the group supports (e.g. "cool", "50"), or that command's name where it takes
 * none (e.g. "Mute", "VolumeUp"); empty when no such command is selected.
 */
interface ResponseHandler {
    fun getCapabilityText(configurationCapability: ConfigurationCapability, capabilityGroup: CapabilityGroup): String {
        val command = configurationCapability.commandInfoList.firstOrNull {
            it.isSelected && capabilityGroup.supportedCommands.contains(it.commandType)
        } ?: return ""
        return command.argumentInfo.values.firstOrNull() ?: command.commandType.name
    }
}
