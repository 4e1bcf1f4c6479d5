/*
 * A ViewModel that builds the detail screen state for one companion app, identified by the package
 * name in the data holder. At init, one coroutine loads and sorts the app's device resources,
 * publishes a first Success state, then calls the refresh use case. A second coroutine collects
 * locations and stores them in `locations`. Each location emission restarts the available-devices
 * collector, which publishes fuller Success states. Those states include the launch intent and
 * only the devices whose id matches a location key.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.companionapps

import android.annotation.SuppressLint
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.LocalUserDataRepository
import repository.PreferencesRepository
import repository.PreferencesRepository.PolicyKeys
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import com.samsung.android.service.stplatform.domain.usecase.companion.GetCompanionAppLaunchIntentUseCase
import com.samsung.android.service.stplatform.domain.usecase.companion.GetDeviceResourcesForUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.viewmodel.util.SupportedDeviceManager
import com.samsung.android.service.stplatform.util.JsonConverter
import app.logging.Logger
import device.Device
import device.DeviceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import configuration.ConfigurationKeyBuilder
import storage.StoredDataParser
import viewstate.ViewState

@SuppressLint("StaticFieldLeak")
class CompanionAppDetailViewModel(
    companionAppDetailDataHolder: CompanionAppDetailDataHolder,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val localUserDataRepository: LocalUserDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val getDeviceResourcesForUseCase: GetDeviceResourcesForUseCase,
    private val getCompanionAppLaunchIntentUseCase: GetCompanionAppLaunchIntentUseCase,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val refreshUserDataUseCase: RefreshUserDataUseCase,
) : ViewModel() {
    /**
     * A missing package name throws here, so the ViewModel cannot be constructed without one.
     */
    private val packageName = companionAppDetailDataHolder.packageName
        ?: throw IllegalStateException("Wrong argument")
    /**
     * Replaced once by the init coroutine; the available-devices collector reads whatever list is
     * current when it publishes.
     */
    private var devices: MutableList<Device> = ArrayList()
    /**
     * Keyed by location id and rebuilt on every location emission; device ids are matched against
     * these keys.
     */
    private var locations: Map<String, DeviceStatus> = emptyMap()
    /**
     * Kept so that each new location emission can cancel the previous collector before starting
     * another.
     */
    private var availableDevicesJob: Job? = null
    private val detailJson: String = companionAppDetailDataHolder.detailJson

    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            devices = getDeviceResourcesForUseCase.getDeviceResources(packageName).toMutableList()
            SupportedDeviceManager.sortList(devices)
            // This first state has a null launch intent and an empty available-device list; later
            // emissions from the available-devices collector replace it.
            mutableUiState.value =
                ViewState.Success(
                    CompanionAppDetailData(null, devices, emptyList(), getTitleAndDescription())
                )
            refreshUserDataUseCase.refresh()
        }
        // Called outside the launch above, so location collection starts alongside the device load
        // rather than after it.
        loadAvailableLocations()
    }

    private suspend fun getStoredMapFromKey(prefKey: Preferences.Key<String>): MutableMap<String, String> {
        // `first()` takes only the current stored value; when nothing is stored, the empty default
        // is handed to the parser.
        val json = preferencesRepository.observeString(prefKey, defaultValue = "").first()
        return StoredDataParser.parse(json)
    }

    /**
     * Read, modify, write: entries already in the stored map are kept, and only this app's keys
     * are overwritten before the map is saved back as JSON.
     */
    fun markIntroViewed() = viewModelScope.launch {
        Logger.debug("markIntroViewed")
        val prefKey = PolicyKeys.introViewedKey()
        val map = getStoredMapFromKey(prefKey)
        applyDefaultConfigurations(map)
        preferencesRepository.putString(prefKey, JsonConverter.mapToJson(map))
    }

    // Sets every configuration group of this app to "false"
    private fun applyDefaultConfigurations(map: MutableMap<String, String>) {
        // The clock package gets two entries, BedTime and WakeUpTime. Any other package gets a
        // single NotDefined entry.
        if (packageName == PackageName.CLOCK.fullName) {
            map[ConfigurationKeyBuilder.build(packageName, ConfigurationGroupType.BedTime)] = "false"
            map[ConfigurationKeyBuilder.build(packageName, ConfigurationGroupType.WakeUpTime)] = "false"
        } else {
            map[ConfigurationKeyBuilder.build(packageName, ConfigurationGroupType.NotDefined)] = "false"
        }
    }

    /**
     * Returns null only when the detail JSON is empty. A missing title or description becomes "",
     * so a Pair is still returned. This is recomputed on every published state.
     */
    private fun getTitleAndDescription() =
        if (detailJson.isNotEmpty()) {
            val attributesMap = externalAppDataRepository.getAttributes(detailJson)
            val title: String = attributesMap["title"] as String? ?: ""
            val description: String = attributesMap["description"] as String? ?: ""
            Pair(title, description)
        } else {
            null
        }

    private fun loadAvailableDevices() {
        // Cancelling first leaves only one collector writing `uiState`, one that filters with the
        // newest `locations`.
        availableDevicesJob?.cancel()
        availableDevicesJob = viewModelScope.launch {
            getAvailableDevicesUseCase.observeAvailableDevices(packageName).collect {
                // For example, with location keys {"a", "b"} and devices with ids "a" and "c",
                // only device "a" is kept.
                val availableDevices = it.filter { device ->
                    locations.keys.contains(device.deviceId) == true
                }
                mutableUiState.value =
                    ViewState.Success(
                        CompanionAppDetailData(
                            getCompanionAppLaunchIntentUseCase.getLaunchIntent(packageName),
                            devices,
                            availableDevices,
                            getTitleAndDescription()
                        )
                    )
            }
        }
    }

    private fun loadAvailableLocations() {
        viewModelScope.launch {
            localUserDataRepository.observeLocations().collect { locationList ->
                val availableLocations = locationList
                    .filterNot {
                        // Locations are dropped only for the CALL package, and only when
                        // `isOnCall()` is true; for any other package every location is kept.
                        packageName == PackageName.CALL.fullName && it.isOnCall()
                    }
                // If two locations share an id, `associateBy` keeps the later one.
                locations = availableLocations.associateBy { it.id() }
                loadAvailableDevices()
            }
        }
    }
}
