/*
 * Adds or replaces one device in the stored notification-device map, keyed by its deviceId, and
 * writes the whole map back as JSON. Reading and writing are separate suspending calls, so the
 * saved map is whatever was stored at read time plus this device.
 */
package com.samsung.android.service.stplatform.domain.usecase.notification

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDevice
import com.samsung.android.service.stplatform.entity.notification.NotificationDeviceSettingData
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.first

class SaveNotificationDeviceUseCase(private val preferencesRepository: PreferencesRepository) : BaseUseCase() {
    suspend operator fun invoke(device: NotificationDevice) {
        val preferencesKey = AppPreferenceKeys.notificationDevicesKey

        // 1. DataStore에서 기존 문자열(JSON) 가져오기
        val json = preferencesRepository.getValue(preferencesKey, "").first()

        // 2. Note: json string to Map<String, NotificationDevice>
        val stored: MutableMap<String, NotificationDevice> = if (json.isEmpty()) {
            mutableMapOf()
        } else {
            JsonUtil.jsonToObject(json, NotificationDeviceSettingData::class.java).storedData
        }

        // A device whose id is already present overwrites the old entry rather than adding a
        // second one.
        stored[device.deviceId] = device
        val settings = NotificationDeviceSettingData(stored)
        val updatedJson = JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(settings)

        // 4. DataStore에 저장
        preferencesRepository.setValue(preferencesKey, updatedJson)
    }
}
