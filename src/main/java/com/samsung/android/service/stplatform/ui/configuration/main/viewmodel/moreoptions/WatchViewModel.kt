/*
 * Loads paired watch info for the UI. On creation it sends a refresh request, waits 2.5 seconds,
 * reads the watch, and then publishes Loaded with the watch, or SwitchLevelViewModel.INSTANCE when
 * the read returns null. A separate method asks the repository to send the activity-permission
 * request to the watch, without changing the state.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository.REQUEST
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import app.preferences.keys.ExternalAppDataRepository

class WatchViewModel(
    private val externalAppDataRepository: ExternalAppDataRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<BaseViewModel>(ColorTemperatureViewModel.INSTANCE)
    val uiState = mutableState.asStateFlow()

    var firstLoad = true

    init {
        viewModelScope.launch {
            externalAppDataRepository.sendRequest(REQUEST.REFRESH_WATCH)
            // Waits a fixed 2500 ms after sendRequest returns before reading. If the view model is
            // cleared first, viewModelScope cancels the coroutine and nothing is published.
            delay(2500)
            val watchInfo =
                externalAppDataRepository.getWatch()
            Logger.debug("setPairedWatch, Watch name :${watchInfo?.name} bond state :${watchInfo?.bondState}")
            mutableState.update { if (watchInfo == null) SwitchLevelViewModel.INSTANCE else Loaded(watchInfo) }
        }
    }

    fun requestAllowPermissionOnWatch() {
        // Sends the request without waiting on it, and uiState is not touched.
        viewModelScope.launch {
            externalAppDataRepository.sendRequest(REQUEST.ACTIVATE_ACTIVITY_PERMISSION)
        }
    }
}
