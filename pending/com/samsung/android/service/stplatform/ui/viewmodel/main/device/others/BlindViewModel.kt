/*
 * Builds the capability list for a window-shade device screen on top of the level-supporting
 * device model, and sends shade-level commands. When the current capability group is the
 * shade-level group, it adds one level item itself and publishes the UI state. Any other group is
 * handed to the parent's item building.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device.others

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.LevelSupportingDeviceViewModel
import holder.ActivityDataHolder
import kotlinx.coroutines.launch
import app.logging.Logger
import preferences.PreferencesRepository

internal class BlindViewModel(
    state: x_2,
    activityDataHolder: ActivityDataHolder,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : LevelSupportingDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    override val defaultGroupType: CapabilityGroupType
        get() = CapabilityGroupType.ADJUST_SHADE_LEVEL

    override fun makeCapabilityItems() {
        Logger.debug("makeCapabilityItems")

        viewModelScope
            .launch {
                // With no capability group there is nothing to build, so only the UI state is
                // published. With a group, the old items are cleared first on both branches, so a
                // rebuild never appends to stale entries.
                capabilityGroup?.also { capabilityGroup ->
                    capabilityItems.clear()
                    if (capabilityGroup.capabilityGroupType == CapabilityGroupType.ADJUST_SHADE_LEVEL) {
                        addLevelCapabilityItems()
                        publishUiState()
                    } else {
                        super.makeCapabilityItems()
                    }
                } ?: publishUiState()
            }
    }

    /**
     * Adds at most one item. WindowShadeLevel wins when it is listed in supportedCapabilities, and
     * SwitchLevel is used only otherwise. If the chosen type is supported but absent from the
     * group, findCapability yields null and nothing is added, with no fallback to the other type.
     */
    fun addLevelCapabilityItems() {
        val windowShadeLevelCapability =
            capabilityGroup?.findCapability(CapabilityType.WindowShadeLevel)
        val windowShadeLevelCapabilityItem =
            if (windowShadeLevelCapability == null) {
                null
            } else {
                createCapabilityItem(windowShadeLevelCapability)
            }

        val switchLevelCapabilityItem = capabilityGroup?.findCapability(CapabilityType.SwitchLevel)?.let {
            createCapabilityItem(it)
        }

        when {
            supportedCapabilities.contains(CapabilityType.WindowShadeLevel) ->
                windowShadeLevelCapabilityItem?.let { capabilityItems.add(it) }
            supportedCapabilities.contains(CapabilityType.SwitchLevel) ->
                switchLevelCapabilityItem?.let { capabilityItems.add(it) }
        }
    }

    /**
     * Sends the SetShadeLevel command for WindowShadeLevel, then stores the level and marks the
     * capability enabled. The enabled flag is passed as the string "true", not a Boolean.
     */
    fun setShadeLevel(level: String) {
        sendCapabilityCommand(CapabilityType.WindowShadeLevel, CommandType.SetShadeLevel.name)
        setCapabilityValue(CapabilityType.WindowShadeLevel, level)
        setCapabilityEnabled(CapabilityType.WindowShadeLevel, "true")
    }
}
