/*
 * Keeps an in-memory map from package name to Configuration and publishes each loaded or changed
 * configuration as a SceneService on a replaying shared flow. Configurations enter the map by
 * decoding stored data or by creating a default one. Reset, device-add, encode and update then
 * work on that map entry and do nothing, or return an empty string, when the package has none.
 * Loading a default reads the stored location preference and, when it yields a location for the
 * package, hands off to the reset path. Closing drops the entry and clears the replay cache.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main

import com.samsung.android.service.stplatform.domain.usecase.configuration.AddConfigurationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.EncodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.ResetConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.util.LocationIdFormatter
import device.Device2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.logging.Logger
import parser.StoredDataParser
import repository.PreferencesRepository

/**
 * Manages the lifecycle of configurations and their state.
 *
 * Handles decode/encode, creation, reset, and device configuration operations.
 * Emits configuration updates via a SharedFlow.
 */
class ConfigurationStateManager(
    private val newConfigurationUseCase: NewConfigurationUseCase,
    private val decodeConfigurationUseCase: DecodeConfigurationUseCase,
    private val resetConfigurationUseCase: ResetConfigurationUseCase,
    private val encodeConfigurationUseCase: EncodeConfigurationUseCase,
    private val addConfigurationDeviceUseCase: AddConfigurationDeviceUseCase,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val preferencesRepository: PreferencesRepository
) {

    // Loaded configurations keyed by package name
    private val configurations = HashMap<String, Configuration>()

    // Replays the latest configuration update to new collectors
    private val _configurationEvents = MutableSharedFlow<SceneService>(replay = 1)
    /**
     * Read-only view for collectors; after closeConfiguration clears the cache, a new collector
     * gets nothing until the next emission.
     */
    val configurationFlow: SharedFlow<SceneService> = _configurationEvents.asSharedFlow()

    /**
     * Silently returns when no configuration is loaded for the package. Only the first device's id
     * is used to pick matching available devices, so an empty deviceList throws at the indexing.
     * Nothing is emitted, so collectors see the change only after updateConfiguration or another
     * emitting call.
     */
    suspend fun addConfigurationDevice(packageName: String, configurationGroupType: ConfigurationGroupType, deviceList: List<Device2>) {
        Logger.log("addConfigurationDevice, packageName: $packageName, deviceList: $deviceList")
        val configuration = configurations[packageName] ?: return
        addConfigurationDeviceUseCase(packageName, configuration, configurationGroupType, deviceList)
        val id = deviceList[0].id
        // Takes only the first emission of the available-devices flow; if that flow completes
        // empty, no devices are added.
        val device = getAvailableDevicesUseCase.observeAvailableDevices(packageName).firstOrNull()
            ?.filter { it.id == id }
        device?.let { PagedResultRepositoryContract.addDevices(configuration, it) }
    }

    fun closeConfiguration(packageName: String) {
        Logger.log("close $packageName")
        configurations.remove(packageName)
        // Clear the replayed configuration event
        _configurationEvents.resetReplayCache()
    }

    /**
     * Overwrites any configuration already held for the package and always emits the decoded one.
     */
    suspend fun decodeConfigurationData(packageName: String, configurationData: String) {
        Logger.log("decodeConfigurationData, packageName: $packageName, configurationData: $configurationData")
        val configuration = decodeConfigurationUseCase.decodeConfiguration(packageName, configurationData)
        configurations[packageName] = configuration
        _configurationEvents.emit(SceneService(configuration, packageName))
    }

    /**
     * Returns an empty string when the package has no loaded configuration.
     */
    fun encodeConfiguration(packageName: String): String {
        return configurations[packageName]?.let { config ->
            encodeConfigurationUseCase.encode(packageName, config)
        } ?: ""
    }

    suspend fun loadDefaultConfiguration(packageName: String) {
        Logger.log("loadDefaultConfiguration, packageName: $packageName")
        val configuration = newConfigurationUseCase.createConfiguration(packageName)
        configuration.removeExtraConfigurationGroup(packageName)
        configurations[packageName] = configuration

        // Reads the location preference once, defaulting to an empty string when it is unset.
        val location = preferencesRepository.observe(
            key = PreferencesRepository.PolicyKeys.getLocationKey(),
            defaultValue = ""
        ).first()
        val locationId = StoredDataParser.parseLocation(location, packageName)

        // Either branch emits exactly once: resetConfigurationData cannot hit its early return
        // here because the entry was just stored.
        if (locationId.isNotEmpty()) {
            resetConfigurationData(packageName, locationId)
        } else {
            _configurationEvents.emit(SceneService(configuration, packageName))
        }
    }

    suspend fun resetConfigurationData(packageName: String, locationId: String) {
        Logger.log("resetConfigurationData, packageName: $packageName, locationId: ${locationId.let(LocationIdFormatter::format)}")
        // Without a loaded configuration, nothing is reset, stored or emitted.
        val oldConfiguration = configurations[packageName] ?: return
        val configuration = resetConfigurationUseCase.invoke(packageName, locationId, oldConfiguration)
        // Devices whose locationId equals the new one are attached to the reset configuration
        // before it is stored and emitted, so collectors receive it with those devices.
        val device = getAvailableDevicesUseCase
            .observeAvailableDevices(packageName).firstOrNull()
            ?.filter { it.locationId == locationId }
        device?.let { PagedResultRepositoryContract.addDevices(configuration, it) }
        configurations[packageName] = configuration
        _configurationEvents.emit(SceneService(configuration, packageName))
    }

    suspend fun restoreLocation(packageName: String, configurationData: String, configurationGroupType: ConfigurationGroupType) {
        Logger.log("restoreLocation")
        val configuration = decodeConfigurationUseCase.decodeConfiguration(packageName, configurationData)
        // Uses the first non-empty location across all devices of the group. For example, devices
        // with location maps {a: ""} and {b: "L1"} give "L1"; with no non-empty value the id is an
        // empty string.
        val locationId = configuration.getConfigurationDeviceList(configurationGroupType)
            .flatMap { it.idAndLocations.values }
            .firstOrNull { it.isNotEmpty() } ?: ""

        val key = PreferencesRepository.PolicyKeys.getLocationKey()
        // Merges the package's restored location into the existing stored value and writes it
        // back. The decoded configuration is not kept in the map and no event is emitted.
        val oldData = preferencesRepository.observe(PreferencesRepository.PolicyKeys.getLocationKey(), defaultValue = "").first()
        val data = StoredDataParser.parseRestoredLocation(oldData, packageName, locationId)
        preferencesRepository.set(key, data)
    }

    suspend fun updateConfiguration(packageName: String) {
        Logger.log("updateConfiguration, packageName: $packageName")
        // Re-emits the held configuration unchanged so collectors refresh; does nothing when the
        // package has none.
        configurations[packageName]?.let { configuration ->
            _configurationEvents.emit(SceneService(configuration, packageName))
        }
    }
}
