/*
 * Rebuilds geofences from the locally stored locations and the enabled call-setting devices.
 * refreshGeofences reads the device map from a JSON preference on Dispatchers.IO and hands it to
 * setGeofence. setGeofence takes the first emission of the location flow and drops locations
 * sitting exactly at 0,0, such as the "UNKNOWN" placeholder from RefreshLocationUseCase. It then
 * removes the geofence of every remaining location. Finally it registers one geofence per location
 * that has at least one device, passing that location's non-empty BLE MAC addresses.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import android.content.Context
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import app.preferences.keys.GeofenceRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.AppPreferenceKeys
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonUtil

class RefreshGeofenceUseCase(
    private val context: Context,
    private val localUserDataRepository: LocalUserDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val geofenceRepository: GeofenceRepository
) : BaseUseCase() {

    /**
     * When the preference is empty the map is empty, so every kept location loses its geofence and
     * none is added.
     */
    suspend fun refreshGeofences() = callWithContext(Dispatchers.IO) {
        setGeofence(preferencesRepository.getCallSettingDeviceMap())
    }

    /**
     * Example: devices A (L1, "AA"), B (L1, "") and C (L9, "CC"), with only L1 stored. C is
     * dropped, and L1 is registered with addresses ["AA"].
     */
    private suspend fun setGeofence(callSettingDeviceMap: Map<String, CallSettingDevice>) {
        // Set up Geofence
        val locations = localUserDataRepository.getLocations().first()
            .filterNot { it.latitude == 0.0 && it.longitude == 0.0 }
            .associateBy { it.locationId }

        // Remove the existing Geofence in advance
        locations.entries.forEach {
            // Removal covers every kept location, including those with no matching device, and
            // those locations end up with no geofence.
            geofenceRepository.removeGeofence(it.key)
        }

        // If the location of the device is not matched for Location, it is not registered for Geofence because its location is unknown.
        val devices = callSettingDeviceMap.values
            .filter { it.locationId in locations.keys }

        // Register Geofence based on Location
        devices
            .groupBy { it.locationId }
            .mapValues { entry -> entry.value.map { it.bleMacAddress }.filter { it.isNotEmpty() } }
            .forEach { locationMap ->
                geofenceRepository.addGeofence(
                    latitude = locations[locationMap.key]?.latitude ?: 0.0,
                    longitude = locations[locationMap.key]?.longitude ?: 0.0,
                    requestId = locationMap.key,
                    addresses = locationMap.value
                )
            }
    }

    /** The call-setting devices stored as JSON under enabledCallSettingDevicesKey, by device id. */
    private suspend fun PreferencesRepository.getCallSettingDeviceMap(): Map<String, CallSettingDevice> =
        getValue(AppPreferenceKeys.enabledCallSettingDevicesKey, "").first().takeIf { it.isNotEmpty() }
            ?.let { JsonUtil.jsonToObject(it, CallSettingDeviceData::class.java).deviceData } ?: emptyMap()
}
