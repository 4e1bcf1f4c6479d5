/*
 * Holds one pending option value and, when asked, sends it as a notification command for a given
 * device on the view model's coroutine scope.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.notification.ExecuteNotificationCommandUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val executeNotificationCommandUseCase: ExecuteNotificationCommandUseCase,
) : ViewModel() {

    /**
     * Set by callers before executeOptionCommand; while it is null, that call launches nothing and
     * sends nothing.
     */
    var optionValue: String? = null

    fun executeOptionCommand(deviceId: String) {
        optionValue?.let {
            viewModelScope.launch {
                executeNotificationCommandUseCase.executeCommand(deviceId, it, false)
            }
        }
    }
}
