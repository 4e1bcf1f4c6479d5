/*
 * Holds one Configuration per package name and publishes each change as a ConfigurationState
 * through a replaying shared flow. A package enters the map through loadDefaultConfiguration or
 * decodeConfigurationData. resetConfigurationData, addConfigurationDevice and update act only on a
 * package already present and otherwise return quietly. Loading reads the stored selected-location
 * preference and, when a location is found for the package, hands over to the reset path, which
 * narrows the device list to that location. restoreLocation goes the other way: it writes a
 * location taken from decoded data back into that preference without touching the map.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel

import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.configuration.AddConfigurationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.st.DeviceVO

import extensions.updateDeviceList
import app.logging.Logger
import com.samsung.android.service.stplatform.util.LogMask
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.support.JsonStoreUtils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class ConfigurationStateManager(
    val configurationStoreUseCase: NewConfigurationUseCase,
    val decodeConfigurationUseCase: DecodeConfigurationUseCase,
    val resetConfigurationUseCase: ResetConfigurationUseCase,
    val configurationRestoreUseCase: ConfigurationEncoder,
    val addConfigurationDeviceUseCase: AddConfigurationDeviceUseCase,
    val deviceDataUseCase: GetAvailableDevicesUseCase,
    val preferencesRepository: PreferencesRepository,
) {
    /**
     * One entry per package name; each load, decode or reset replaces the entry, and the key keeps
     * its original insertion position.
     */
    val configurationMap: LinkedHashMap<String, Configuration> = LinkedHashMap()
    /**
     * With replay = 1, only the latest state across all packages is kept, so a late collector sees
     * just the last package emitted, not one state per package.
     */
    val stateEvents: MutableSharedFlow<ConfigurationState> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0)

    val states: SharedFlow<ConfigurationState> = stateEvents.asSharedFlow()

    suspend fun loadDefaultConfiguration(packageName: String) {
        Logger.debug("loadDefaultConfiguration, packageName: ${packageName}")

        val newConfiguration: Configuration =
            configurationStoreUseCase(packageName)

        newConfiguration.removeExtraConfigurationGroup(packageName)

        // Stored before the location check so that resetConfigurationData below finds the entry
        // and does not return early.
        configurationMap[packageName] = newConfiguration

        val keyPrefix = AppPreferenceKeys.currentSelectedLocationKey
        // Requires the injected repository to be a PreferencesRepositoryImpl, or the cast throws
        // ClassCastException. first() suspends until the preference flow yields a value, with an
        // empty string as the default.
        val locationIdMap =
            (preferencesRepository as PreferencesRepositoryImpl).getValue(keyPrefix, "").first()
        val locationId = JsonStoreUtils.getValue(locationIdMap, packageName)

        // Exactly one state is emitted either way: through resetConfigurationData when a location
        // was stored for this package, or directly with the unfiltered configuration.
        if (locationId.isNotEmpty()) {
            resetConfigurationData(packageName, locationId)
        } else {
            stateEvents.emit(ConfigurationState(packageName, newConfiguration))
        }
    }

    suspend fun resetConfigurationData(
        packageName: String,
        locationId: String,
    ) {
        Logger.debug("resetConfigurationData, packageName: $packageName, locationId: " + LogMask.id(locationId))

        // A package not yet loaded is skipped without emitting anything.
        val currentConfiguration = configurationMap[packageName] ?: return

        val newConfiguration =
            resetConfigurationUseCase(
                packageName,
                locationId,
                currentConfiguration,
            )

        // Only the first device list the flow yields is used. An empty flow gives null, and the
        // device list is left as the reset use case produced it.
        val list = deviceDataUseCase.getAvailableDevices(packageName, null).firstOrNull()

        if (list != null) {
            val locationBasedDeviceList = ArrayList<DeviceVO>()

            // Example: devices at locations A, B and A, with locationId A, leave two devices in
            // the list.
            list.forEach {
                if (it.locationId == locationId) {
                    locationBasedDeviceList.add(it)
                }
            }

            newConfiguration.updateDeviceList(locationBasedDeviceList)
        }

        configurationMap[packageName] = newConfiguration

        stateEvents.emit(ConfigurationState(packageName, newConfiguration))
    }

    suspend fun decodeConfigurationData(
        packageName: String,
        jsonUriList: String,
    ) {
        Logger.debug("decodeConfigurationData, packageName: $packageName, configurationData: $jsonUriList")

        val decodeConfiguration =
            decodeConfigurationUseCase.decodeConfiguration(
                packageName,
                jsonUriList,
            )
        configurationMap[packageName] = decodeConfiguration

        stateEvents.emit(ConfigurationState(packageName, decodeConfiguration))
    }

    suspend fun addConfigurationDevice(
        packageName: String,
        stConfigurationGroupType: ConfigurationGroupType,
        deviceList: ArrayList<DeviceVO>,
    ) {
        Logger.debug("addConfigurationDevice, packageName: $packageName, deviceList: $deviceList")

        // Changes the stored configuration in place and emits no state, and an unloaded package is
        // ignored; update can publish the result afterwards.
        configurationMap[packageName]?.let { configuration ->
            addConfigurationDeviceUseCase.addDeviceToConfiguration(
                packageName,
                configuration,
                stConfigurationGroupType,
                deviceList,
            )

            // deviceList must hold at least one device, or indexing throws. The first device's
            // location decides which available devices are kept.
            val locationId = deviceList[0].locationId

            val list = deviceDataUseCase.getAvailableDevices(packageName, null).firstOrNull()

            val locationBasedDeviceList = list?.filter { it.locationId == locationId }

            locationBasedDeviceList?.let { configuration.updateDeviceList(it) }
        }
    }

    /** Sends the package's current configuration to the screens again (a reload); nothing for a package not loaded. */
    suspend fun update(packageName: String) {
        configurationMap[packageName]?.let { stateEvents.emit(ConfigurationState(packageName, it)) }
    }

    suspend fun restoreLocation(
        packageName: String,
        jsonUriList: String,
        configurationGroupType: ConfigurationGroupType,
    ) {
        Logger.debug("restoreLocation")

        val restoreConfiguration: Configuration =
            decodeConfigurationUseCase.decodeConfiguration(packageName, jsonUriList)
        val stConfigurationDeviceList =
            restoreConfiguration.getConfigurationDeviceList(configurationGroupType)
        val configurationDeviceLocationAndIdList =
            stConfigurationDeviceList.flatMap { it.idAndLocations.values }
        // Example: location values "" and "L1" give L1. With no non-empty value at all, an empty
        // string is stored.
        val restoreLocation = configurationDeviceLocationAndIdList.firstOrNull { it.isNotEmpty() } ?: ""

        val keyPrefix = AppPreferenceKeys.currentSelectedLocationKey
        // The new preference value comes from putValue applied to the whole stored value with this
        // package as key; configurationMap and stateEvents stay unchanged.
        val selectedDeviceMap =
            (preferencesRepository as PreferencesRepositoryImpl).getValue(keyPrefix, "").first()
        (preferencesRepository as PreferencesRepositoryImpl).setValue(
            keyPrefix,
            JsonStoreUtils.putValue(selectedDeviceMap, packageName, restoreLocation),
        )
    }
}
