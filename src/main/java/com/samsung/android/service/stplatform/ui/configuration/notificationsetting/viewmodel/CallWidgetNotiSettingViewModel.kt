/*
 * Drives a notification setting switch for one device, identified by the settingKey of the passed
 * CallWidgetSettingViewModel. At construction, two coroutines fill in locationId and roomName and
 * watch the stored JSON of enabled call setting devices, publishing a SwitchLevelViewModel through
 * uiStateFlow. The UI records its choice in enabledBeforeClear. That choice is written only when
 * the view model is cleared, by adding or removing this device in the stored JSON, after which
 * geofences and the broadcast receiver are refreshed.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggingUtils.logger
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository

class CallWidgetNotiSettingViewModel(
    notificationDeviceInfo: CallWidgetSettingViewModel,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository: LocalUserDataRepository,
    private val refreshUserDataIfNeededUseCase: RefreshUserDataIfNeededUseCase,
    private val getDevicesBleMacDataUseCase: GetDevicesBleMacDataUseCase,
    private val updateBroadcastReceiverUseCase: UpdateBroadcastReceiverUseCase,
    private val refreshGeofenceUseCase: RefreshGeofenceUseCase,
) : ViewModel() {

    /**
     * Without a settingKey, an error is logged and an empty id is used for every lookup and write
     * below.
     */
    private val deviceId: String = notificationDeviceInfo.settingKey ?: run {
        logger.e("Wrong arguments")
        ""
    }

    private val _uiState: MutableStateFlow<SwitchLevelViewModel> = MutableStateFlow(SwitchLevelViewModel())

    val uiStateFlow: StateFlow<SwitchLevelViewModel> =
        _uiState.asStateFlow()

    // Outlives viewModelScope so that the pending change is still saved after onCleared().
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Switch state applied when the view model is cleared; null leaves the settings untouched.
    var enabledBeforeClear: Boolean? = null
    /**
     * Filled in init with the device's entry from getDeviceBleMacs, and stored as bleMacAddress by
     * enable.
     */
    var roomName = ""
    var locationId = ""
        private set

    init {
        viewModelScope.launch {
            // User data is refreshed first so that the device lookup below reads current data for
            // locationId.
            refreshUserDataIfNeededUseCase.refreshIfNeeded(0L)
            locationId = localUserDataRepository.getDeviceById(deviceId)?.locationId ?: ""

            // This collection keeps running while viewModelScope lives, so each change to the
            // stored JSON recomputes the switch; a device counts as checked when its id is a key
            // in deviceData.
            preferencesRepository.getValue(
                AppPreferenceKeys.enabledCallSettingDevicesKey,
                ""
            ).collect { json ->
                val isChecked = JsonUtil.fromJson(json, CallSettingDeviceData::class.java)
                    ?.deviceData?.containsKey(deviceId) == true
                val state = switchState(isChecked)
                val currentState = _uiState.value

                // State is replaced only when one of the two flags changes; for example, JSON
                // without this id, with locationId set and roomName still empty, gives (false,
                // false).
                if (currentState.isChecked != state.isChecked || currentState.isEnabled != state.isEnabled) {
                    _uiState.update { state }
                }
            }
        }

        if (roomName.isEmpty()) {
            viewModelScope.launch {
                roomName =
                    getDevicesBleMacDataUseCase.getDeviceBleMacs(listOf(deviceId))[deviceId] ?: ""
                // Recomputing from the current fields means whichever of the two coroutines
                // finishes last sees both locationId and roomName, so the enabled flag ends up the
                // same in either order.
                _uiState.update { switchState(it.isChecked) }
            }
        }
    }

    // The switch can be turned on once the device's home and BLE address are known; a checked one stays enabled.
    private fun switchState(isChecked: Boolean) =
        SwitchLevelViewModel(isChecked, isChecked || (locationId.isNotEmpty() && roomName.isNotEmpty()))

    /** The title and description the ST app keeps for the device; empty when it keeps none. */
    fun getDeviceAppData(): Pair<String, String> {
        val appData = externalAppDataRepository.getDeviceAppData(deviceId)
        return Pair(appData["title"] ?: "", appData["description"] ?: "")
    }

    private suspend fun enable() {
        // Missing or unreadable stored data starts from an empty CallSettingDeviceData; an id
        // already present makes this call a no-op.
        val device = loadCallSettingDeviceData() ?: CallSettingDeviceData()

        if (device.deviceData.containsKey(deviceId)) {
            return
        }

        // A device unknown to the local repository is not added, and nothing is saved.
        localUserDataRepository.getDeviceById(deviceId)?.let {
            device.deviceData[deviceId] = CallSettingDevice(
                deviceId = it.deviceId,
                deviceName = it.deviceName,
                deviceLabel = it.deviceLabel,
                roomName = it.roomName,
                locationName = it.locationName,
                locationId = it.locationId,
                deviceType = it.deviceType,
                ocfDeviceType = it.ocfDeviceType,
                iconUrl = it.coloredIconUrl,
                bleMacAddress = roomName,
            )

            saveCallSettingDeviceData(device)
        }
    }

    private suspend fun disable() {
        // With no readable stored data, there is nothing to remove and nothing is written.
        loadCallSettingDeviceData()?.let {
            it.deviceData.remove(deviceId)
            saveCallSettingDeviceData(it)
        }
    }

    override fun onCleared() {
        saveOrDeleteBeforeCleared()
    }

    private fun saveOrDeleteBeforeCleared() {
        enabledBeforeClear?.let {
            // Settings are written before geofences and the broadcast receiver are refreshed, so
            // both work from the updated list.
            scope.launch {
                if (it) {
                    enable()
                } else {
                    disable()
                }
                refreshGeofenceUseCase.refreshGeofences()
                updateBroadcastReceiverUseCase()
            }
        }
    }

    private suspend fun loadCallSettingDeviceData(): CallSettingDeviceData? {
        // Any failure while reading or parsing, not only malformed JSON, yields null.
        return try {
            JsonUtil.fromJson(
                preferencesRepository
                    .getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "")
                    .first(),
                CallSettingDeviceData::class.java
            )
        } catch (e: Throwable) {
            null
        }
    }

    private suspend fun saveCallSettingDeviceData(data: CallSettingDeviceData) {
        // Writes the whole object as JSON under the same key that init collects and
        // loadCallSettingDeviceData reads.
        preferencesRepository.setValue(AppPreferenceKeys.enabledCallSettingDevicesKey, JsonConverter.createGson(JsonConverter.Option.INCLUDE_ALL).toJson(data))
    }

}
