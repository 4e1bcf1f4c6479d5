/*
 * Creates the concrete more-options view model. On creation it calls syncLocation and then
 * observeConfiguration in viewModelScope. Everything else, including the callbacks that republish
 * uiState, comes from MoreOptionsBaseViewModel.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import kotlinx.coroutines.launch
import app.preferences.keys.PreferencesRepository

class MoreOptionsViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams,
) : MoreOptionsBaseViewModel(
    state,
    context,
    configurationStateManager,
    preferencesRepository,
    activityDataHolder,
) {
    init {
        // Both calls run in one coroutine, so observeConfiguration starts only after syncLocation
        // returns.
        viewModelScope.launch {
            syncLocation()
            observeConfiguration()
        }
    }
}
