/*
 * Builds the capability items for a blind or shade device on top of SwitchLevelViewModel. When the
 * active capability group is the shade-level group, at most one item is selected: the
 * window-shade-level item if that capability is supported, otherwise the switch-level item. Any
 * other group goes to the parent's logic. The work runs in viewModelScope, and publishCapabilities
 * is called on every path this class handles itself.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.others

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel
import kotlinx.coroutines.launch

class BlindViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : SwitchLevelViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * Fixes the group type this view model reports, which the branch in makeCapabilityItems
     * compares against.
     */
    override val capabilityGroupType: CapabilityGroupType
        get() = CapabilityGroupType.ADJUST_SHADE_LEVEL

    override fun makeCapabilityItems() {
        RegistryHolder.logger.log("makeCapabilityItems")
        viewModelScope.launch {
            val capabilityGroup = activeCapabilityGroup

            // With no active group there is nothing to build, but the current selection is still
            // published so observers get a result.
            if (capabilityGroup == null) {
                publishCapabilities()
                return@launch
            }

            // Clearing happens before both branches, so the parent's logic also starts from an
            // empty selection.
            selectedCapabilities.clear()

            if (capabilityGroup.capabilityGroupType === CapabilityGroupType.ADJUST_SHADE_LEVEL) {
                val windowShadeLevelItem =
                    activeCapabilityGroup
                        ?.findCapability(CapabilityType.WindowShadeLevel)
                        ?.let { getCapabilityItem(it) }
                val switchLevelItem =
                    activeCapabilityGroup
                        ?.findCapability(CapabilityType.SwitchLevel)
                        ?.let { getCapabilityItem(it) }

                // WindowShadeLevel wins when both capabilities are supported; if the chosen item
                // cannot be built, nothing is selected, and there is no fallback to the other
                // item.
                if (supportedCapabilities.contains(CapabilityType.WindowShadeLevel)) {
                    windowShadeLevelItem?.let { selectedCapabilities.add(it) }
                } else if (supportedCapabilities.contains(CapabilityType.SwitchLevel)) {
                    switchLevelItem?.let { selectedCapabilities.add(it) }
                }

                publishCapabilities()
            } else {
                // Runs inside the launched coroutine, after the selection has been cleared.
                super.makeCapabilityItems()
            }
        }
    }
}
