/*
 * Returns the stored notification device for one device id, decoding the JSON kept under the
 * notification-device preference key on every call.
 */
package com.samsung.android.service.stplatform.domain.usecase.notification

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDevice
import com.samsung.android.service.stplatform.entity.notification.NotificationDeviceSettingData
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first

class GetNotificationDeviceUseCase(private val preferencesRepository: PreferencesRepository) : BaseUseCase() {
    suspend operator fun invoke(deviceId: String): NotificationDevice? {
        val json = preferencesRepository.getValue(AppPreferenceKeys.notificationDevicesKey, "").first()
        // Null covers both no stored JSON and an id absent from the decoded map, so callers cannot
        // tell these cases apart.
        if (json.isEmpty()) return null

        val settings = JsonUtil.jsonToObject(json, NotificationDeviceSettingData::class.java).storedData
        return settings[deviceId]
    }
}
