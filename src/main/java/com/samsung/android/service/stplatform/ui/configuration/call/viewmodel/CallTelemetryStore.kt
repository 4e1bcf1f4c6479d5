/*
 * Records the call configuration after a change. Each view item becomes a telemetry record that is
 * enabled only when its device id is in newIdSet. A single on/off flag for the call package is
 * merged into a JSON status map kept in preferences. The configuration is then sent to telemetry,
 * and the updated map is returned. The function suspends while it reads and writes preferences.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import com.samsung.android.service.stplatform.domain.usecase.telemetry.DeviceConfiguration
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.telemetry.DeviceConfigurationData
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import ui.items.CallSettingDeviceViewItem
import kotlinx.coroutines.flow.first
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository

class CallTelemetryStore(
    private val preferencesRepository: PreferencesRepository,
    private val writeTelemetryUseCase: WriteTelemetryUseCase
) {
    suspend fun store(
        DeviceViewItemList: List<CallSettingDeviceViewItem>,
        newIdSet: Set<String>
    ): Map<String, String> {
        //store telemetry
        val deviceConfList = DeviceViewItemList.map {
            val deviceId = it.callSettingDevice.deviceId
            DeviceConfigurationData(
                deviceId,
                it.callSettingDevice.ocfDeviceType,
                it.locationId,
                newIdSet.contains(deviceId)
            )
        }

        //store latest
        val isEnabled = deviceConfList.isNotEmpty() && deviceConfList.any { it.enabled }
        // The stored map is read once through first(); a missing value falls back to an empty
        // string. Entries for other packages are kept, and only the call package's key is
        // overwritten.
        val storedStatusMap =
            JsonUtil.jsonToMap<String>(preferencesRepository.getValue(AppPreferenceKeys.storedStatusMapKey, "").first()).toMutableMap()
        storedStatusMap[PackageName.CALL.getFullName()] = isEnabled.toString()
        preferencesRepository.setValue(
            AppPreferenceKeys.storedStatusMapKey,
            JsonUtil.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(storedStatusMap)
        )
        // The telemetry write comes after the preference write, so a failing telemetry call does
        // not undo the saved status.
        writeTelemetryUseCase.writeTelemetry(
            DeviceConfiguration(
                PackageName.CALL.getFullName(),
                ConfigurationGroupType.NotDefined.groupTypeName,
                deviceConfList
            )
        )
        return storedStatusMap
    }
}
