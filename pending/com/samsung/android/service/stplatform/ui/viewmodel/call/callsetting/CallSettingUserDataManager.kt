package com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting

import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.TelemetryEvents
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import device.DeviceStatus3
import repository.LocalUserDataRepository
import repository.PreferencesRepository

import kotlinx.coroutines.flow.first

/**
 * Manager class responsible for loading and saving user settings for the Call Settings feature.
 *
 * It gathers all necessary inputs (available devices, saved settings, current location)
 * and delegates the data operations to specialized Stores.
 *
 * @property preferencesRepository Repository for storing key-value preferences.
 * @property localUserDataRepository Repository for accessing local user data (like location).
 * @property getAvailableDevicesUseCase Use case to fetch the list of available devices.
 * @property writeTelemetryUseCase Use case to log telemetry events.
 * @property refreshGeofenceUseCase Use case to refresh geofences.
 * @property updateBroadcastReceiverUseCase Use case to update system broadcast receivers.
 */
class CallSettingUserDataManager(
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository: LocalUserDataRepository,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val writeTelemetryUseCase: WriteTelemetryUseCase,
    private val refreshGeofenceUseCase: RefreshGeofenceUseCase,
    private val updateBroadcastReceiverUseCase: UpdateBroadcastReceiverUseCase,
) {
    /**
     * Internal store responsible for persisting and loading the call setting device data.
     */
    private val deviceStore = CallSettingDeviceStore(preferencesRepository)

    /**
     * Fetches the current list of devices available for the call package.
     *
     * @return A list of [CallSettingViewItem].
     */
    suspend fun fetchAvailableDevices(): List<CallSettingViewItem> {
        // first() takes one snapshot of the device flow and suspends until it emits; later changes
        // are not reflected in the returned list.
        return getAvailableDevicesUseCase.observeAvailableDevices(PackageName.CALL.fullName).first()
    }

    /**
     * Fetches the current location data of the user's devices.
     *
     * @return A map of device IDs to their location data.
     */
    suspend fun getLocationMap(): Map<String, DeviceStatus3> = localUserDataRepository.observeDeviceStatuses()
        .first()
        .associateBy { it.deviceId }

    /**
     * Reads the persisted device settings.
     */
    suspend fun readDeviceData(): CallSettingDeviceData? = deviceStore.loadAll()

    /**
     * Reads the persisted device state.
     */
    suspend fun readDeviceState(): CallSettingDeviceData? = deviceStore.loadSelected()

    /**
     * Orchestrates the assembly of the initial UI state.
     *
     * This method:
     * 1. Fetches the list of all available devices.
     * 2. Reads the persisted device data and state.
     * 3. Retrieves current location data.
     * 4. Passes all this data to the [CallSettingViewItemBuilder] to create the final UI list.
     * 5. Logs a telemetry event.
     *
     * @return The complete list of [CallSettingViewItem] ready for the UI.
     */
    suspend fun loadUserData(): List<CallSettingViewItem> {
        // Each read suspends in turn and completes before the builder runs, so the builder always
        // gets a full set of inputs.
        val availableDevices = fetchAvailableDevices()
        val deviceData = readDeviceData()
        val deviceState = readDeviceState()
        val locationStatus = getLocationMap()

        // A new builder is created on every load, so no state carries over between calls.
        val builder = CallSettingViewItemBuilder()
        val viewItems = builder.build(availableDevices, deviceData, deviceState, locationStatus)

        // Written only after the list is built. If this call throws, the exception propagates and
        // the built items are never returned to the caller.
        writeTelemetryUseCase.invokeOrThrow(TelemetryEvents.ExecuteConfigurationRequest(PackageName.CALL.fullName))

        return viewItems
    }

    /**
     * Persists the user's changes from the UI.
     *
     * This operation triggers:
     * 1. Saving the device settings ([CallSettingDeviceStore]).
     * 2. Saving telemetry info ([TelemetryInfoStore]).
     * 3. Refreshing the Geofence ([RefreshGeofenceUseCase]).
     * 4. Updating Broadcast Receivers ([UpdateBroadcastReceiverUseCase]).
     *
     * @param viewItems The list of view items currently displayed in the UI.
     */
    suspend fun storeUserData(viewItems: List<CallSettingViewItem>) {
        // 1. Persist device settings
        val deviceStoreResult = deviceStore.store(viewItems)

        // 2. Persist telemetry preferences
        val telemetryInfoStore = TelemetryInfoStore(preferencesRepository, writeTelemetryUseCase)
        // Only the keys of the data just saved are passed, so a device counts as enabled only if
        // the device store kept an entry for it. This must run after the device store call above,
        // so the keys reflect the current save.
        telemetryInfoStore.store(viewItems, deviceStoreResult.deviceData.keys)

        // 3. Update dependent system services
        refreshGeofenceUseCase()
        // Both refreshes run only after both stores have finished. An exception thrown by either
        // store skips them.
        updateBroadcastReceiverUseCase()
    }
}
