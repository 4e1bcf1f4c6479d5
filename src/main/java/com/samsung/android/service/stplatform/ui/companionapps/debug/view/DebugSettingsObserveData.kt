/*
 * Copies a Loaded DebugSettingsData state into the fragment's preference widgets and ignores every
 * other state.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.DebugSettingsData

/**
 * A wrapper class for handling observed data from the DebugSettingsViewModel.
 */
class DebugSettingsObserveData(
    private val fragment: DebugSettingsFragment,
) {
    fun emit(value: BaseViewModel) {
        if (value is Loaded<*>) {
            // Throws ClassCastException if a Loaded state carries anything other than
            // DebugSettingsData.
            val data = value.value as DebugSettingsData
            // Preferences missing from the loaded XML are null, and ?. skips them.
            fragment.iotServerPreference?.value = data.iotServerConfig
            fragment.ppTestModePreference?.isChecked = data.ppTestMode
            fragment.airPurifierTestModePreference?.isChecked = data.airPurifierTestMode
            fragment.scpmTestModePreference?.isChecked = data.scpmTestMode
        }
    }
}
