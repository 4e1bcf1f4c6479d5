/*
 * Saves call-setting device lists as JSON strings in a preferences repository and reads them back.
 * store writes the all-devices key first, then the selected-device key with only selected items,
 * and returns the selected snapshot. loadAll and loadSelected read those keys through load, which
 * parses the stored string into CallSettingDeviceData.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting

import androidx.datastore.preferences.core.Preferences
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonConverter
import kotlinx.coroutines.flow.first
import repository.PreferencesRepository

class CallSettingDeviceStore(private val preferencesRepository: PreferencesRepository) {

    // Returns null when the stored value is missing or cannot be parsed.
    private suspend fun load(key: Preferences.Key<String>): CallSettingDeviceData? {
        return runCatching {
            // Takes only the first emitted value, so the read completes instead of observing later
            // changes.
            val jsonString = preferencesRepository.getString(key, "").first()
            JsonConverter.fromJson(jsonString, CallSettingDeviceData::class.java)
        }.getOrNull()
    }

    suspend fun loadAll(): CallSettingDeviceData? {
        return runCatching {
            load(PreferencesRepository.PolicyKeys.allDevicesKey())
        }.getOrNull()
    }

    suspend fun loadSelected(): CallSettingDeviceData? {
        return runCatching {
            load(PreferencesRepository.PolicyKeys.selectedDeviceKey())
        }.getOrNull()
    }

    private suspend fun saveToRepository(
        list: List<CallSettingViewItem>,
        key: Preferences.Key<String>
    ): CallSettingDeviceData {
        val callSettingDeviceData = CallSettingDeviceData().also {
            // Items are keyed by deviceId, so when two items share an id the later one overwrites
            // the earlier entry.
            list.map { item -> item.device.deviceId to item.device }
                .forEach { pair -> it.deviceData[pair.first] = pair.second }
        }

        val jsonString = JsonConverter
            .toJson(callSettingDeviceData, JsonConverter.Option.INCLUDE_ALL)
        preferencesRepository.saveString(key, jsonString)
        return callSettingDeviceData
    }

    // Saves every device, then only the selected ones.
    suspend fun store(list: List<CallSettingViewItem>) : CallSettingDeviceData {
        saveToRepository(list, PreferencesRepository.PolicyKeys.allDevicesKey())

        // Even with no selected items, the selected key is still overwritten, replacing any
        // earlier selection.
        val list = list.filter { it.isSelected }
        return saveToRepository(list, PreferencesRepository.PolicyKeys.selectedDeviceKey())
    }
}
