/*
 * Sends one notification command to a device by running the execute use case in viewModelScope.
 * Callers can join or cancel the returned Job, and clearing the model cancels it.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.notification.ExecuteNotificationCommandUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationSettingViewModel(
    private val executeNotificationCommandUseCase: ExecuteNotificationCommandUseCase,
) : ViewModel() {
    fun executeCommand(
        deviceId: String,
        command: String,
    ): Job =
        viewModelScope.launch {
            executeNotificationCommandUseCase.executeCommand(deviceId, command)
        }
}
