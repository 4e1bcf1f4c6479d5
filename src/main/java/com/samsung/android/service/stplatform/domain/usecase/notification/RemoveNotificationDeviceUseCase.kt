/*
 * Deletes one device from the stored notification-device map and writes the map back as JSON,
 * returning whether anything was removed.
 */
package com.samsung.android.service.stplatform.domain.usecase.notification

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDeviceSettingData
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first

class RemoveNotificationDeviceUseCase(private val preferencesRepository: PreferencesRepository): BaseUseCase() {
    suspend operator fun invoke(deviceId: String): Boolean {

        val preferencesKey = AppPreferenceKeys.notificationDevicesKey

        val json = preferencesRepository.getValue(preferencesKey, "").first()
        // Nothing stored means nothing to remove, and the preference is left untouched.
        if (json.isEmpty()) return false

        val settings = JsonUtil.jsonToObject(json, NotificationDeviceSettingData::class.java).storedData
        val removed = settings.remove(deviceId)

        // A write happens only after a real removal, so removing an unknown id, e.g. "x" when the
        // map holds only "a", returns false without saving again.
        if (removed != null) {
            // Serialized with the INCLUDE_ALL option, the same way SaveNotificationDeviceUseCase
            // writes this key.
            val updatedJson = JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(NotificationDeviceSettingData(settings))
            preferencesRepository.setValue(preferencesKey, updatedJson)
            return true
        }
        return false
    }
}
