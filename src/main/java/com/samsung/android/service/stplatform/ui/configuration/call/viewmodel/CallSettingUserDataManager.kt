/*
 * Builds the call-setting device list and saves user changes to it, using stored preference data,
 * the devices available to the call package and the user's locations. loadUserData reads the
 * available devices, the all and enabled device sets from deviceDataStore and the location map,
 * maps them into view items, and then writes an ExecuteConfiguration telemetry event.
 * storeUserData saves the items first and passes the stored keys to telemetry, then refreshes
 * geofences and invokes the broadcast receiver use case.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.ExecuteConfiguration
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.LocationVO
import ui.items.CallSettingDeviceViewItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import com.samsung.android.service.stplatform.data.repository.impl.LocationFlowMapper

class CallSettingUserDataManager(
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository : LocalUserDataRepository,
    private val userDataReader: GetAvailableDevicesUseCase,
    private val telemetryUseCase: WriteTelemetryUseCase,
    private val userDataSyncUseCase: RefreshGeofenceUseCase,
    private val mobileUseCase: UpdateBroadcastReceiverUseCase
) {

    /**
     * Shared by loadUserData and storeUserData, so both read and write the same preference-backed
     * store.
     */
    val deviceDataStore = CallSettingDeviceStore(preferencesRepository)

    suspend fun loadUserData() : List<CallSettingDeviceViewItem>
    {
        val deviceMapper = CallDeviceItemMapper()
        // first() takes only the first emission, so later device updates are not seen by this
        // call.
        val tempDevices = userDataReader.getAvailableDevices(
            PackageName.CALL.fullName, null
        ).first()

        val allDevicesDataId = AppPreferenceKeys.allCallSettingDevicesKey
        val allDevicesData = deviceDataStore.load(allDevicesDataId)

        val enabledDevicesDataId = AppPreferenceKeys.enabledCallSettingDevicesKey
        val enabledDevicesData = deviceDataStore.load(enabledDevicesDataId)

        val locationMap = getLocationMap()

        val items = deviceMapper(tempDevices, allDevicesData, enabledDevicesData, locationMap)

        // Reached only if mapping returns without throwing, so a failed load writes no telemetry.
        telemetryUseCase.writeTelemetry(
            ExecuteConfiguration(
                sourceApp = PackageName.CALL.fullName
            )
        )

        return items
    }

    suspend fun storeUserData(items : ArrayList<CallSettingDeviceViewItem>)
    {
        val dataGroup = deviceDataStore.store(items)
        val telemetryStore = CallTelemetryStore(preferencesRepository, telemetryUseCase)
        // The keys come from the store result just written, so telemetry works on the data that
        // was saved.
        telemetryStore.store(items, dataGroup.deviceData.keys)

        // Runs only after both stores finish without throwing.
        userDataSyncUseCase.refreshGeofences()
        mobileUseCase()
    }

    suspend fun getLocationMap() : Map<String, LocationVO>
    {
        // The flow builder passes each collected location emission through LocationFlowMapper into
        // this flow. first() stops collection after the first emitted list, and associateBy keeps
        // the last location when two share a locationId.
        return flow { localUserDataRepository.getLocations().collect(LocationFlowMapper(this)) }.first().associateBy { it.locationId }
    }
}
