/*
 * Home appliance configuration ViewModel that declares no members of its own; all behaviour comes
 * from BaseDeviceViewModel, and the constructor forwards its six dependencies unchanged and in the
 * same order.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel

/**
 * Not declared open, so Kotlin does not allow subclassing it.
 */
class HaBaseViewModel(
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
)
