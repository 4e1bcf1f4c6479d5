/*
 * Air conditioner configuration ViewModel that overrides getCapabilityItem to build rows through
 * CapabilityItemBuilder. The builder's callback runs synchronously inside createCapabilityItem, so
 * the item is captured into a local variable and returned directly. Commands offered for a
 * capability are limited to those the active capability group supports.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import config.capability.CapabilityTextHelper.getCapabilityText
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.CapabilityItemBuilder
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.NotificationDeviceViewModel

class AirConditionerViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : NotificationDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase
) {

    override fun getCapabilityItem(configurationCapability: ConfigurationCapability): CapabilityItem? {
        // Without an active capability group no row is built; the device lookup may still come
        // back null and is passed on as is.
        val capabilityGroup = activeCapabilityGroup ?: return null
        val configurationDevice = findDeviceByType(
            DeviceType.fromName(deviceType), configurationGroupType
        )

        var capabilityItem: CapabilityItem? = null

        CapabilityItemBuilder(
            deviceId,
            deviceType,
            capabilityGroup,
            configurationDevice,
            supportedCapabilities,
            availableRanges,
            deviceAttributes
        ) {
            // Stores the builder's output, which is null when the capability is filtered out; this
            // runs before createCapabilityItem returns.
            capabilityItem = it as CapabilityItem?
        }.apply {
            // Arguments are positional: the tropical-night check fills isEnabled, the filtered
            // commands fill supportedCommandInfo and the capability's own isEnabled fills
            // isSelectable. The check is false for every other capability type and when no
            // AirConditionerMode capability is found.
            createCapabilityItem(
                configurationCapability,
                // Tropical night mode is flagged while the air conditioner is not in cool mode
                activeCapabilityGroup?.let { group ->
                    group.findCapability(CapabilityType.AirConditionerMode)
                        ?.let {
                            configurationCapability.capabilityType == CapabilityType.AirConditionerTropicalNightMode &&
                                    getCapabilityText(it, group) != "cool"
                        }
                } ?: false,
                configurationCapability.commandInfoList.filter {
                    // Keeps a command only when the group's supportedCommands contains its type; a
                    // null group or null command set drops every command.
                    activeCapabilityGroup?.supportedCommands?.contains(it.commandType) == true
                },
                configurationCapability.isEnabled
            )
        }

        return capabilityItem
    }

}
