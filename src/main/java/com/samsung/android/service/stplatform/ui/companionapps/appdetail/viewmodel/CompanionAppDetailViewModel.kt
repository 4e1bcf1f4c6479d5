/*
 * Drives a companion-app detail screen through one state flow that starts as NotLoaded and becomes
 * Loaded with CompanionAppDetailData. On creation it loads and sorts the device resources for the
 * package and publishes them with the stored title and description. At the same time it starts a
 * user-data refresh and collects locations, refreshing the launch intent whenever the state is
 * already Loaded. getAvailableDevices keeps one collection job alive and waits for the first
 * Loaded state before streaming devices. markIntroViewed rewrites the intro-shown JSON map in
 * preferences.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import app.support.PackageGroupKeys
import com.samsung.android.service.stplatform.domain.usecase.companion.GetCompanionAppLaunchIntentUseCase
import com.samsung.android.service.stplatform.domain.usecase.companion.GetDeviceResourcesForUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.data.repository.impl.LocationFlowMapper
import com.samsung.android.service.stplatform.ui.common.util.SupportedDeviceManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel.INSTANCE as NotLoaded
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.JsonConverter.Option
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompanionAppDetailViewModel
    constructor(
        companionAppDetailDataHolder: AppDetailPair,
        private val externalAppDataRepository: ExternalAppDataRepository,
        private val localUserDataRepository: LocalUserDataRepository,
        private val preferencesRepository: PreferencesRepository,
        private val getDeviceResourcesForUseCase: GetDeviceResourcesForUseCase,
        val getCompanionAppLaunchIntentUseCase: GetCompanionAppLaunchIntentUseCase,
        private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
        private val refreshUserDataIfNeededUseCase: RefreshUserDataIfNeededUseCase,
    ) : ViewModel() {
        // A null appName fails construction with IllegalStateException, so every later lookup can
        // rely on a non-null packageName.
        val packageName = companionAppDetailDataHolder.appName ?: throw IllegalStateException("Wrong argument")
        // Replaced in the first init coroutine by the fetched resources after they are sorted.
        // That same list is published as supportedDevices.
        var devices: MutableList<DeviceResources> = mutableListOf()
        var storedValues: Map<String, LocationVO> = emptyMap()
        // Kept so that each new getAvailableDevices call can cancel the previous collection.
        private var availableDevicesJob: Job? = null
        private val dataKey = companionAppDetailDataHolder.appPackage

        // Starts as NotLoaded. Callers that need the data suspend or check until it becomes
        // Loaded.
        val mutableUiState = MutableStateFlow<BaseViewModel>(NotLoaded)

        val uiState = mutableUiState.asStateFlow()

        // The three coroutines run concurrently, so a locations emission can arrive before the
        // first Loaded state exists.
        init {
            viewModelScope.launch {
                devices = getDeviceResourcesForUseCase.getDeviceResources(packageName).toMutableList()
                SupportedDeviceManager.sortList(devices)
                mutableUiState.value =
                    Loaded(
                        CompanionAppDetailData(
                            launchIntent = null,
                            supportedDevices = devices,
                            devicesList = emptyList(),
                            words = getTitleAndDescription(),
                        ),
                    )
            }
            CoroutineScope(Dispatchers.IO).launch {
                // Runs on the IO dispatcher, outside viewModelScope. The argument evaluates to
                // 60000.
                refreshUserDataIfNeededUseCase.refreshIfNeeded(2 * 30000L)
            }

            viewModelScope.launch {
                localUserDataRepository.getLocations().collect { groupedLocations ->
                    mutableUiState.update { currentState ->
                        if (currentState is Loaded<*>) {
                            // The cast assumes that any Loaded state here holds
                            // CompanionAppDetailData. The launch intent is resolved again on every
                            // emission.
                            Loaded((currentState.value as CompanionAppDetailData).copy(launchIntent = getCompanionAppLaunchIntentUseCase.getLaunchIntent(packageName)))
                        } else {
                            // If locations arrive before the devices are loaded, the state is left
                            // unchanged. The intent is then set only by a later emission.
                            currentState
                        }
                    }
                    // Keeps the locations and requests the available devices again after every locations emission.
                    LocationFlowMapper(LocationMapCollector(this@CompanionAppDetailViewModel)).emit(groupedLocations)
                }
            }
        }

        // Returns null when dataKey is empty. A missing entry becomes an empty string, so a map
        // holding only title "X" yields Pair("X", "").
        fun getTitleAndDescription(): Pair<String, String>? {
            return if (dataKey.isNotEmpty()) {
                val map = externalAppDataRepository.getDeviceAppData(dataKey)
                val title = map["title"] ?: ""
                val description = map["description"] ?: ""
                Pair(title, description)
            } else {
                null
            }
        }

        fun getAvailableDevices() {
            // Only the latest lookup keeps collecting the device flow.
            availableDevicesJob?.cancel()
            availableDevicesJob = viewModelScope.launch {
                // Waits for the first load, so that the devices already stored are not dropped before it.
                mutableUiState.first { it is Loaded<*> }
                // The null argument is passed unchanged to the use case. Each emission is
                // forwarded only while the state is Loaded.
                getAvailableDevicesUseCase.getAvailableDevices(packageName, null).collect { availableDevices ->
                    val state = mutableUiState.value
                    // Results that arrive before the state is Loaded are ignored.
                    if (state is Loaded<*>) {
                        AvailableDevicesCollector(this@CompanionAppDetailViewModel).emit(availableDevices)
                    }
                }
            }
        }

        // A missing preference reads as the default "", which yields an empty HashMap. Both
        // branches return a mutable map that the caller can extend.
        suspend fun getStoredMapFromKey(key: Preferences.Key<String>): MutableMap<String, String> {
            val result = preferencesRepository.getValue(key, "").first()

            return if (result.isEmpty()) {
                HashMap()
            } else {
                JsonUtil.jsonToMap<String>(result).toMutableMap()
            }
        }

        // Reads the whole stored map before adding entries, so flags already saved for other
        // packages are kept when the JSON is written back.
        fun markIntroViewed() {
            viewModelScope.launch {
                RegistryHolder.logger.i("markIntroViewed")
                val key = AppPreferenceKeys.introScreenShownKey
                val introValues = getStoredMapFromKey(key)
                // The clock package gets two entries, for BedTime and WakeUpTime. Every other
                // package gets a single NotDefined entry.
                if (packageName == PackageName.CLOCK.fullName) {
                    introValues[PackageGroupKeys.resolveGroupKey(packageName, ConfigurationGroupType.BedTime)] =
                        "false"
                    introValues[PackageGroupKeys.resolveGroupKey(packageName, ConfigurationGroupType.WakeUpTime)] =
                        "false"
                } else {
                    introValues[PackageGroupKeys.resolveGroupKey(packageName, ConfigurationGroupType.NotDefined)] =
                        "false"
                }
                // The INCLUDE_ALL option is used to serialize the map, and the JSON string
                // replaces the previous value under the same key.
                val resolvedString =
                    JsonConverter.createGson(Option.INCLUDE_ALL).toJson(introValues)
                preferencesRepository.setValue(key, resolvedString)
            }
        }
    }
