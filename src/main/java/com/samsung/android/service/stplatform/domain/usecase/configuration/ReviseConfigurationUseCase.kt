/*
 * Rewrites air purifier fan-mode arguments in a configuration so each one names a mode the target
 * device reports supporting. invoke passes Dispatchers.IO to callWithContext, reads the stored
 * device attributes once, and hands each setting's action to reviseFanMode. reviseFanMode gets the
 * fan-mode argument map through findArgumentInfo and writes into it, so the configuration passed
 * in is changed rather than returned.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.AcFanModes
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class ReviseConfigurationUseCase(
    private val localUserDataRepository: LocalUserDataRepository
) : BaseUseCase() {

    suspend operator fun invoke(configuration: Configuration) = callWithContext(Dispatchers.IO) {
        // first() takes only the current emission, so attribute changes made during this pass are
        // not seen.
        val deviceRecords = localUserDataRepository.getDeviceAttributes().first()

        // Only the first AirPurifier device in each group is revised, and groups without one are
        // dropped.
        configuration.configurationGroups.mapNotNull { group ->
            group.devices.firstOrNull { it.type == DeviceType.AirPurifier.name }
        }.forEach { device ->
            device.idAndSettings.forEach { setting ->
                val action = device.availableAction[setting.value.actionId] ?: return@forEach
                // The setting key serves as the device id matched against stored records.
                reviseFanMode(action, setting.key, deviceRecords)
            }
        }
    }

    // Replaces a fan mode the device does not support with AUTO, SMART or the first supported mode.
    private fun reviseFanMode(action: ConfigurationAction, deviceId: String, deviceRecords: List<DeviceAttributeEntity>) {
        val deviceRecord = deviceRecords.firstOrNull { it.deviceId == deviceId }
        (deviceRecord?.deviceAttribute).let { attributes ->
            if (attributes.isNullOrEmpty()) return
            val argumentInfo = findArgumentInfo(
                action.capabilities,
                CapabilityType.AirConditionerFanMode,
                CommandType.SetFanMode
            ) ?: return

            // A record with no AcFanModes entry leaves the action unchanged.
            val fanModes = attributes[DeviceAttributeType.AcFanModes.name] as List<String>? ?: return

            // A missing FanMode argument is never contained, so it also gets a value. For
            // supported modes ["low", "high"] with neither AUTO nor SMART among them, "low" is
            // written.
            if (!fanModes.contains(argumentInfo[ArgumentType.FanMode])) {
                val value = if (fanModes.contains(AcFanModes.AUTO.value)) {
                    AcFanModes.AUTO.value
                } else if (fanModes.contains(AcFanModes.SMART.value)) {
                    AcFanModes.SMART.value
                } else {
                    // An empty supported list leaves the argument untouched.
                    fanModes.firstOrNull() ?: return
                }
                // This writes into the map held by the action's command info.
                argumentInfo[ArgumentType.FanMode] = value
            }
        }
    }

    private fun findArgumentInfo(
        capabilities: List<ConfigurationCapability>,
        capabilityType: CapabilityType,
        commandType: CommandType
    ): MutableMap<ArgumentType, String>? {
        // Only the first matching capability and its first matching command are used; either
        // lookup failing yields null.
        return capabilities
            .firstOrNull { it.capabilityType == capabilityType }
            ?.commandInfoList
            ?.firstOrNull { it.commandType == commandType }
            ?.argumentInfo
    }
}
