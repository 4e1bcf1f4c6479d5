/*
 * Persists call-setting device lists as JSON in a preferences repository and reads them back. Each
 * write builds a CallSettingDeviceData whose deviceData map is keyed by deviceId, serializes it
 * with Gson and saves it under a preference key. store writes the full list under one key, then
 * only the switched-on items under a second key, and returns the enabled set. load reads a key
 * with an empty default and turns any failure into null.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import androidx.datastore.preferences.core.Preferences
import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import ui.items.CallSettingDeviceViewItem

/**
 * Class for store eligible call setting devices
 */
class CallSettingDeviceStore @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) {
    suspend fun load(key: Preferences.Key<String>): CallSettingDeviceData? {
        // Any exception thrown while taking the first emitted value or parsing it yields null
        // instead of propagating to the caller.
        return runCatching {
            val deviceDataJson = preferencesRepository.getValue(key, "").first()
            JsonUtil.jsonToObject(deviceDataJson, CallSettingDeviceData::class.java)
        }.getOrNull()
    }

    // store list of eligible devices for call settings
    private suspend fun saveToRepository(
        list: ArrayList<CallSettingDeviceViewItem>,
        key: Preferences.Key<String>,
    ): CallSettingDeviceData {
        val callSettingDeviceData = CallSettingDeviceData()
        // If two items share a deviceId, the later pair overwrites the earlier one in the map.
        val deviceDataPairs = list.map { it.callSettingDevice.deviceId to it.callSettingDevice }
        callSettingDeviceData.deviceData.putAll(deviceDataPairs)
        val option = JsonConverter.Option.INCLUDE_ALL
        val gsonBuilder = GsonBuilder()
        if (JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION == option) {
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        }
        val callSettingDataString = gsonBuilder.create().toJson(callSettingDeviceData)
        preferencesRepository.setValue(key, callSettingDataString)
        return callSettingDeviceData
    }

    /**
     * The full list is saved first, then the filtered one, and the return value holds only enabled
     * devices; for three items with one switched on, the all-devices key holds three entries and
     * the enabled key and result hold one.
     */
    suspend fun store(list: ArrayList<CallSettingDeviceViewItem>): CallSettingDeviceData {
        saveToRepository(
            list = list,
            key = AppPreferenceKeys.allCallSettingDevicesKey,
        )
        val enabledDeviceList = list.filterTo(ArrayList()) { it.switchStatus }
        return saveToRepository(
            list = enabledDeviceList,
            key = AppPreferenceKeys.enabledCallSettingDevicesKey,
        )
    }
}
