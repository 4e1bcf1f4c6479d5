package com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting

import com.samsung.android.service.stplatform.domain.usecase.telemetry.TelemetryEvents
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.telemetry.DeviceConfigurationData
import com.samsung.android.service.stplatform.util.JsonConverter
import repository.PreferencesRepository

import kotlinx.coroutines.flow.first

/**
 * Store responsible for persisting telemetry-related information for the call policy.
 *
 * This class calculates whether any enabled device configuration exists, saves this status
 * to preferences, and logs a [TelemetryEvents.DeviceConfigurationRequest] event.
 *
 * @property preferencesRepository Repository for storing the telemetry status flag.
 * @property writeTelemetryUseCase Use case for writing the telemetry event.
 */
class TelemetryInfoStore(
    private val preferencesRepository: PreferencesRepository,
    private val writeTelemetryUseCase: WriteTelemetryUseCase,
) {
    /**
     * Stores the telemetry configuration information.
     *
     * @param viewItems The current list of devices and their settings.
     * @param deviceId The set of device IDs with stored device data.
     * @return A map containing the updated telemetry status of all packages.
     */
    suspend fun store(
        viewItems: List<CallSettingViewItem>,
        deviceId: Set<String>,
    ): Map<String, String> {
        // One entry per view item, even for items with no stored data. For example, items A and B
        // with stored IDs {A} give A enabled and B disabled.
        val deviceConfigurationData =
            viewItems.map { item ->
                DeviceConfigurationData(
                    item.device.deviceId,
                    item.device.ocfDeviceType,
                    item.configuration,
                    deviceId.contains(item.device.deviceId),
                )
            }
        // Is false when the list is empty or no item is enabled.
        val isCallConfigurationEnabled = deviceConfigurationData.any { it.enabled }

        // Falls back to an empty string when no status has been saved yet.
        val telemetryStatus = preferencesRepository.observe(PreferencesRepository.PolicyKeys.telemetryInfo(), "").first()
        // The saved map is read, changed and written back, so entries for other packages are kept.
        val callMap = JsonConverter.jsonToMap(telemetryStatus).toMutableMap()
        // The flag is stored as the string "true" or "false".
        callMap[PackageName.CALL.fullName] = isCallConfigurationEnabled.toString()
        preferencesRepository.save(PreferencesRepository.PolicyKeys.telemetryInfo(), JsonConverter.mapToJson(callMap))

        writeTelemetryUseCase.invokeOrThrow(
            TelemetryEvents.DeviceConfigurationRequest(
                PackageName.CALL.fullName,
                ConfigurationGroupType.NotDefined.groupTypeName,
                deviceConfigurationData,
            ),
        )
        // The returned map holds every package's entry, not just the call entry.
        return callMap
    }
}
