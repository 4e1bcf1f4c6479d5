/*
 * Loads every stored notification device from preferences and, for one notification type, asks
 * each device for its command and hands it to the configuration executor. Each command is wrapped
 * in a ByControl with the app package name, the device type from local user data, and a flag
 * saying whether it came from a notification. executeCommand is public, so callers can also run a
 * single device command directly with their own flag.
 */
package com.samsung.android.service.stplatform.domain.usecase.notification

import android.content.Context
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.execute.ByControl
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDeviceSettingData
import com.samsung.android.service.stplatform.entity.notification.NotificationType
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first

class ExecuteNotificationCommandUseCase constructor(
    private val context: Context,
    private val localUserDataRepository: LocalUserDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val executeConfigurationUseCase: ExecuteConfigurationUseCase
) : BaseUseCase() {
    suspend operator fun invoke(notificationType: NotificationType) {
        val json = preferencesRepository.getValue(AppPreferenceKeys.notificationDevicesKey, "").first()
        if (json.isNotEmpty()) {
            val settings = JsonUtil.jsonToObject(json, NotificationDeviceSettingData::class.java).storedData
            // Entries are handled one at a time, because each executeCommand call is awaited
            // before the next entry starts.
            settings.forEach { entry ->
                val deviceId = entry.key
                val command = entry.value.getCommandByNotificationType(notificationType)
                executeCommand(deviceId, command, true)
            }
        }
    }

    suspend fun executeCommand(deviceId: String, command: String, fromNotification: Boolean) {
        if (command.isEmpty()) return

        val device = localUserDataRepository.getDeviceById(deviceId)
        // A device missing from local user data still runs its command, with its type reported as
        // Other.
        val deviceType = device?.deviceType ?: "Other"

        val byControl = ByControl(context.packageName, command, deviceType, fromNotification)
        executeConfigurationUseCase.invoke(byControl)
    }
}
