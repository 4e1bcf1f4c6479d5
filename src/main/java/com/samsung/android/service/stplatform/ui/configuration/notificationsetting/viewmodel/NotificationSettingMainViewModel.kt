package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository

@HiltViewModel
class NotificationSettingMainViewModel @Inject constructor(
    notificationDeviceInfo: CallWidgetSettingViewModel,
    private val localUserDataRepository: LocalUserDataRepository,
    val externalAppDataRepository: ExternalAppDataRepository,
    private val refreshUserDataIfNeededUseCase: RefreshUserDataIfNeededUseCase,
) : ViewModel() {

    /**
     * A null device id is logged and replaced with an empty string rather than thrown, so the
     * ViewModel is still constructed.
     */
    val notificationDeviceId: String = notificationDeviceInfo.settingKey ?: run {
        Logger.log("Wrong arguments")
        ""
    }

    /**
     * Starts at SwitchLevelViewModel so observers get a value before devices first emits. Typed Any
     * because it holds either that marker or whatever devices emits.
     */
    private val mutableUiState = MutableStateFlow<Any>(SwitchLevelViewModel.INSTANCE)
    val uiState = mutableUiState.asStateFlow()

    init {
        // Steps run in order: refreshIfNeeded returns before collecting starts. Collecting runs
        // while devices emits, at most until viewModelScope is cancelled; a device missing from an
        // emission gives ColorTemperatureViewModel (the screen closes).
        viewModelScope.launch {
            refreshUserDataIfNeededUseCase.refreshIfNeeded(0L)
            localUserDataRepository.getDevices()
                .collect { devices -> mutableUiState.value = devices.find { it.deviceId == notificationDeviceId }?.let { Loaded(it) } ?: ColorTemperatureViewModel.INSTANCE }
        }
    }
}
