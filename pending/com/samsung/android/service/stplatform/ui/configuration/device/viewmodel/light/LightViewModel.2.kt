package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel
import kotlinx.coroutines.launch

class LightViewModel(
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
    companion object {
        val colorCapabilityTypes =
            listOf(CapabilityType.ColorTemperature, CapabilityType.ColorControl)
        val colorCapabilityIds: List<String> =
            listOf(CapabilityType.SwitchLevel.id, CapabilityType.ColorTemperature.id)

        /**
         * A capability missing from the group counts as disabled, the same as one present with
         * isEnabled false.
         */
        fun isCapabilityEnabled(
            capabilityGroup: CapabilityGroup,
            type: CapabilityType,
        ): Boolean = capabilityGroup.findCapability(type)?.isEnabled == true
    }

    /**
     * On deselection both color capabilities go back to not set and stay enabled, so neither keeps
     * a value chosen under the deselected group.
     */
    override fun onGroupDeselected() {
        setCapabilityNotSet(CapabilityType.ColorTemperature, enabled = true)
        setCapabilityNotSet(CapabilityType.ColorControl, enabled = true)
    }

    /**
     * Gradual brighten and dim groups are enabled only when the device supports both the fade
     * effect and switch level; every other group is always enabled.
     */
    override fun updateEnabledState(capabilityGroup: CapabilityGroup) {
        capabilityGroup.isEnabled =
            if (capabilityGroup.groupType == CapabilityGroupType.BRIGHTEN_GRADUALLY ||
                capabilityGroup.groupType == CapabilityGroupType.DIM_GRADUALLY
            ) {
                supportedCapabilities.containsAll(
                    listOf(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                    ),
                )
            } else {
                true
            }
    }

    /**
     * Items are built inside viewModelScope, so this returns before they exist and the work is
     * cancelled if the view model is cleared.
     */
    override fun makeCapabilityItems() {
        RegistryHolder.lock.log("makeCapabilityItems")
        viewModelScope.launch {
            super.makeCapabilityItems()
        }
    }
}
