/*
 * Records a robot cleaner movement request through the capability setters inherited from
 * BaseDeviceMediaViewModel, and hands all six constructor arguments to that class unchanged and in
 * the same order. It keeps no fields of its own, so each call to setMovement writes straight into
 * the base class's capability records, and a later call overwrites the same RobotCleanerMovement
 * entries with the new mode.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceMediaViewModel
import app.preferences.keys.PreferencesRepository

/**
 * Final, unlike LevelSupportingDeviceViewModel, so no other view model can extend it.
 */
class RvcViewModel(
    state: SavedStateHandle,
    activityDataHolder: ConfigurationParams,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : BaseDeviceMediaViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {
    /**
     * Sends the movement command, stores the mode string as given, then marks RobotCleanerMovement
     * enabled with "true". Media controls come from BaseDeviceMediaViewModel; this class only adds
     * movement.
     */
    fun setMovement(mode: String) {
        // The name property gives the command constant as a plain String,
        // "SetRobotCleanerMovement", and that is what the range setter stores.
        setCapabilityRange(CapabilityType.RobotCleanerMovement, CommandType.SetRobotCleanerMovement.name)
        setCapabilityValue(CapabilityType.RobotCleanerMovement, mode)
        updateCapabilityEnabled(CapabilityType.RobotCleanerMovement, "true")
    }
}
