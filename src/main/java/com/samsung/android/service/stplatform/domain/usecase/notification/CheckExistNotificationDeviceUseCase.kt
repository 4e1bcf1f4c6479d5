/*
 * Reads the notification-device JSON stored under the shared preference key once, decodes it into
 * a map of devices, and reports whether any stored device has a command for the given delivery
 * group.
 */
package com.samsung.android.service.stplatform.domain.usecase.notification

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDeviceSettingData
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first

class CheckExistNotificationDeviceUseCase(private val preferencesRepository: PreferencesRepository) : BaseUseCase() {
    suspend operator fun invoke(deliveryGroup: NotificationTypeGroup): Boolean {
        val json = preferencesRepository.getValue(AppPreferenceKeys.notificationDevicesKey, "").first()
        // An empty string is the default when nothing is stored, so no parse is attempted and the
        // result is false.
        if (json.isNotEmpty()) {
            val settings = JsonUtil.jsonToObject(json, NotificationDeviceSettingData::class.java).storedData
            settings.values.forEach { device ->
                if (device.hasCommand(deliveryGroup)) {
                    return true
                }
            }

        }
        return false
    }
}
