/*
 * Shows one device's notification settings page and signals that it should close when the device
 * is gone. On creation it refreshes user data if needed, then collects the local device list. It
 * publishes Success with the matching device, or WidgetStateClosed when no device has the id.
 * Title and description are read on demand from external app attributes.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import repository.LocalUserDataRepository
import viewstate.ViewState

class NotificationSettingMainViewModel(
    notificationDeviceInfo: NotificationDeviceInfo,
    private val localUserDataRepository: LocalUserDataRepository,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val refreshUserDataIfNeededUseCase: RefreshUserDataIfNeededUseCase,
) : ViewModel() {
    /**
     * A null id is logged and replaced by an empty id instead of failing construction.
     */
    private val deviceId =
        notificationDeviceInfo.deviceId ?: run {
            Logger.warn("Wrong arguments")
            ""
        }

    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    val stateFlow: StateFlow<ViewState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            refreshUserDataIfNeededUseCase.refreshIfNeeded()
            // Starts only after refreshIfNeeded returns, and runs inside viewModelScope until it
            // is cancelled.
            collectDeviceState()
        }
    }

    fun getTitleAndDescription(): Pair<String, String> {
        val attributes = externalAppDataRepository.getAttributes(deviceId)
        // A missing key gives an empty string, so callers never get null.
        val title = attributes["title"] ?: ""
        val description = attributes["description"] ?: ""
        return Pair(title, description)
    }

    private suspend fun collectDeviceState() {
        localUserDataRepository.observeDevices().collect { devices ->
            val device = devices.find { device -> device.id == deviceId }
            // Each emission is searched again, so a device removed later switches the state to
            // WidgetStateClosed.
            if (device == null) {
                _state.value = ViewState.WidgetStateClosed
            } else {
                _state.value = ViewState.Success(device)
            }
        }
    }
}
