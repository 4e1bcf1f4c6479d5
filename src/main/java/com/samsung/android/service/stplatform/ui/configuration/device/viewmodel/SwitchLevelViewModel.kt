/*
 * Configuration ViewModel for the switch level capability; it adds only setLevel on top of
 * BaseDeviceViewModel and is open for subclasses.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager

open class SwitchLevelViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * Applies a level in three steps on SwitchLevel: sets its range through the "SetLevel"
     * command, stores the level string unchanged, then marks the capability enabled with the
     * string "true".
     */
    fun setLevel(level: String) {
        with(CapabilityType.SwitchLevel) {
            setCapabilityRange(this, "SetLevel")
            setCapabilityValue(this, level)
            updateCapabilityEnabled(this, "true")
        }
    }
}
