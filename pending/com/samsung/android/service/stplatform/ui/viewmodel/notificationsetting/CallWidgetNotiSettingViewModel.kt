/*
 * Holds the call notification setting for one device, which is either present in or absent from a
 * stored JSON map of call-setting devices. Creation refreshes user data, then watches that stored
 * map and publishes a Success state on each change. Turning the setting on or off only records a
 * pending flag. On onCleared a separate scope adds or removes this device's entry, then refreshes
 * geofences and the broadcast receiver. The BLE MAC is shared state, filled from the stored entry
 * or from a lookup, and enable copies it into a new entry.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.LocalUserDataRepository
import repository.PreferencesRepository
import state.ViewState

class CallWidgetNotiSettingViewModel(
    notificationDeviceInfo: NotificationDeviceInfo,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository: LocalUserDataRepository,
    private val refreshUserDataIfNeededUseCase: RefreshUserDataIfNeededUseCase,
    private val getDevicesBleMacDataUseCase: GetDevicesBleMacDataUseCase,
    private val updateBroadcastReceiverUseCase: UpdateBroadcastReceiverUseCase,
    private val refreshGeofenceUseCase: RefreshGeofenceUseCase,
) : ViewModel() {

    /**
     * A missing deviceId throws while the object is built, so every method below can rely on a
     * non-null id.
     */
    private val deviceId: String = notificationDeviceInfo.deviceId ?: throw IllegalStateException("Wrong argument")

    private val _uiState = MutableStateFlow<ViewState>(ViewState.Loading)
    private val uiState: StateFlow<ViewState> = _uiState.asStateFlow()

    // Not tied to viewModelScope so the pending change can still be written after onCleared.
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Null means no change was requested, so onCleared writes nothing; when set more than once,
     * the last value wins.
     */
    private var pendingEnabled: Boolean? = null
    private var bleMacAddress: String = ""

    init {
        viewModelScope.launch {
            refreshUserDataIfNeededUseCase.refreshIfNeeded()
            val device = localUserDataRepository.getDevice(deviceId)
            val deviceName = device?.name.orEmpty()
            // Collecting does not return while the preference keeps emitting, so the block below
            // runs again after every save, including saves made by enable or disable.
            preferencesRepository.observe(settingsKey(), "").collect { json ->
                val devices: MutableMap<String, CallSettingDevice>? =
                    if (json.isNotEmpty()) {
                        // An empty preference string is treated as no stored map, which yields an
                        // empty deviceIds list below.
                        JsonConverter.fromJson2(json, CallSettingDeviceData::class.java).deviceData
                    } else {
                        null
                    }
                // Takes the MAC from the stored entry whose deviceId matches; with no matching
                // entry it keeps its current value.
                bleMacAddress = devices?.values?.firstOrNull { it.deviceId == deviceId }?.bleMacAddress ?: bleMacAddress
                // Lists the keys of every stored device, not just this one.
                val deviceIds = devices?.keys?.toList() ?: emptyList()

                val attributeJson = externalAppDataRepository.getAttributes(deviceId)["options"]
                // A missing or unparsable options attribute becomes null options; the Success
                // state is still published.
                val options = attributeJson?.let { runCatching { JsonConverter.fromJson2(it, NotificationSettingOptions::class.java) }.getOrNull() }

                _uiState.value = ViewState.Success(
                    NotificationSettingState2(
                        deviceIds = deviceIds,
                        deviceName = deviceName,
                        options = options,
                    ),
                )
            }
        }

        // This check runs right after the first launch, so it only sees a MAC the collector has
        // already set by then. The lookup's result overwrites the field whenever it arrives, and a
        // device missing from the map resets it to an empty string.
        if (bleMacAddress.isEmpty()) {
            viewModelScope.launch {
                val bleMacMap = getDevicesBleMacDataUseCase.getDeviceBleMacMap(listOf(deviceId))
                bleMacAddress = bleMacMap[deviceId] ?: ""
            }
        }
    }

    /**
     * Any exception while reading or parsing the stored map yields null, which enable treats as a
     * new empty map and disable treats as nothing to remove.
     */
    private suspend fun loadCallSettingDeviceData(): CallSettingDeviceData? {
        return runCatching {
            // first() reads the current value once instead of subscribing.
            val json = preferencesRepository.observe(settingsKey(), "").first()
            JsonConverter.fromJson2(json, CallSettingDeviceData::class.java)
        }.getOrNull()
    }

    fun getUiState(): StateFlow<ViewState> {
        return uiState
    }

    /**
     * Missing attributes come back as empty strings.
     */
    fun getTitleAndDescription(): Pair<String, String> {
        val attributes = externalAppDataRepository.getAttributes(deviceId)
        val title = attributes["title"] ?: ""
        val description = attributes["description"] ?: ""
        return Pair(title, description)
    }

    suspend fun saveCallSettingDeviceData(callSettingDeviceData: CallSettingDeviceData) {
        preferencesRepository.save(
            settingsKey(),
            JsonConverter.toJson2(callSettingDeviceData, JsonConverter.Option.INCLUDE_ALL),
        )
    }

    fun setPendingEnabled(enabled: Boolean) {
        pendingEnabled = enabled
    }

    override fun onCleared() {
        saveOrDeleteBeforeCleared()
    }

    /**
     * The refresh calls run only after the add or remove has finished, and they run even when that
     * step returned early.
     */
    private fun saveOrDeleteBeforeCleared() {
        pendingEnabled?.let { enabled ->
            scope.launch {
                if (enabled) enable() else disable()
                refreshGeofenceUseCase.execute()
                updateBroadcastReceiverUseCase.execute()
            }
        }
    }

    private suspend fun disable() {
        val callSettingDeviceData = loadCallSettingDeviceData() ?: return
        callSettingDeviceData.deviceData.remove(deviceId)
        saveCallSettingDeviceData(callSettingDeviceData)
    }

    private suspend fun enable() {
        val callSettingDeviceData = loadCallSettingDeviceData() ?: CallSettingDeviceData()
        // An existing entry is kept as it is, so a newer MAC address is not written into it.
        if (callSettingDeviceData.deviceData.containsKey(deviceId)) return

        // If the device is not known locally, nothing is stored.
        val device = localUserDataRepository.getDevice(deviceId) ?: return
        callSettingDeviceData.deviceData[deviceId] = CallSettingDevice(
            deviceId = device.id,
            deviceType = device.type,
            deviceModelName = device.modelName,
            deviceDisplayName = device.nickname,
            category = device.category,
            name = device.name,
            thumbnailUrl = device.imageUrl,
            color = device.color,
            version = device.version,
            bleMacAddress = bleMacAddress,
        )
        saveCallSettingDeviceData(callSettingDeviceData)
    }

    private fun settingsKey() = PreferencesRepository.PolicyKeys.callSettingDevices()
}
