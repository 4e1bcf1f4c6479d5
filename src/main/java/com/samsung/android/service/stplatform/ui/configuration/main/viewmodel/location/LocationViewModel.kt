/*
 * Builds the list of locations a user can pick on a configuration screen and keeps the chosen
 * location id in preferences. On creation it may restore a given location through the state
 * manager, then takes one snapshot of available devices and groups them by location id. Each group
 * whose id matches a known location becomes a SelectLocationInfo carrying that location's scenes
 * and owner data. With exactly one such location it is saved automatically; otherwise the UI state
 * moves from SwitchLevelViewModel.INSTANCE to Loaded. The saved id lives in one preference string
 * under the user id, read and written through JsonStoreUtils.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import app.support.JsonStoreUtils
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import com.samsung.android.service.stplatform.data.repository.impl.LocationFlowMapper
import kotlinx.coroutines.launch
import ui.items.SelectLocationInfo

/**
 * Payload of the Loaded state: the saved location's name and id plus every selectable location.
 */
data class LocationEvent(
    val locationName: String,
    val selectedLocationId: String,
    val locationStates: List<SelectLocationInfo>
)

class LocationViewModel(

    private val localUserDataRepository: LocalUserDataRepository,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val preferencesRepository: PreferencesRepository,
    activityDataHolder: ConfigurationParams,
    private val configurationStateManager: ConfigurationStateManager
) : ViewModel() {

    /**
     * Throws NullPointerException at construction when the label is null.
     */
    private val userId: String = activityDataHolder.label!!
    private val initialLocationId: String? = activityDataHolder.description
    private val groupType: ConfigurationGroupType = activityDataHolder.groupType

    private val uiStateFlow = MutableStateFlow<BaseViewModel>(SwitchLevelViewModel.INSTANCE)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Filled only in init; notifyUIState publishes a fresh copy made by toList.
     */
    private val locationStates = mutableListOf<SelectLocationInfo>()


    /**
     * Emits the id of a newly selected location once it has been saved.
     * Nothing is replayed to later collectors.
     */
    private val locationSelectionFlow = MutableSharedFlow<String>()
    /**
     * With no buffer, emit suspends until each current collector takes the id, and an id emitted
     * while nobody collects is lost.
     */
    val locationSelectionEvents = locationSelectionFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // Restoring is skipped when the description is null or empty.
            if (!initialLocationId.isNullOrEmpty()) {
                configurationStateManager.restoreLocation(userId, initialLocationId, groupType)
            }

            // first() keeps only the first emitted device list, so later device changes do not
            // rebuild the list.
            val devices = getAvailableDevicesUseCase.getAvailableDevices(userId, groupType).first()

            // Example: devices in locations A, A and B give two groups, A with two devices and B
            // with one.
            val locationsMap = devices.groupBy { it.locationId }

            locationsMap.forEach { (locationId, deviceList) ->
                val location =
                    flow { localUserDataRepository.getLocations().collect(LocationFlowMapper(this)) }.first().firstOrNull {
                        it.locationId == locationId
                    }
                location?.let {
                    val scenesMap =
                        localUserDataRepository.getScenes().first().groupBy { scene -> scene.locationId }
                    val scenes = scenesMap.getOrDefault(locationId, emptyList())
                    // The display name comes from the group's first device, not the location
                    // record; groupBy never yields an empty list, so index 0 exists.
                    val locationName = deviceList[0].locationName
                    locationStates.add(
                        SelectLocationInfo(
                            deviceList,
                            scenes,
                            locationId,
                            locationName,
                            location.ownerName,
                            location.ownerId,
                            location.memberWithoutGeoLocation
                        )
                    )
                }
            }
            // A single location is saved without asking the user, and saveLocation then publishes
            // the UI state itself.
            if (locationStates.size == 1) {
                saveLocation(locationStates[0].locationId)
            } else {
                notifyUIState()
            }
        }
    }

    private suspend fun notifyUIState() {
        val selectedLocationId = getSavedLocationId()
        val locationName = getLocationName(selectedLocationId)
        uiStateFlow.value =
            Loaded(
                LocationEvent(
                    locationName,
                    selectedLocationId,
                    locationStates = locationStates.toList()
                )
            )
    }

    /**
     * Reads the stored string, defaulting to empty, sets the id under userId through
     * JsonStoreUtils and writes the result back.
     */
    private suspend fun saveLocationId(locationId: String) {
        val preferenceKey = AppPreferenceKeys.currentSelectedLocationKey
        val currentJsonNode = preferencesRepository.getValue(preferenceKey, "").first()
        val updatedJsonNode =
            JsonStoreUtils.putValue(
                currentJsonNode,
                userId,
                locationId
            )
        preferencesRepository.setValue(preferenceKey, updatedJsonNode)
    }

    /**
     * Returns an empty string when no location has this id, for example when nothing has been
     * saved yet.
     */
    suspend fun getLocationName(locationId: String): String {
        val location = localUserDataRepository.getLocations().first().find { it.locationId == locationId }
        return location?.locationName ?: ""
    }

    suspend fun getSavedLocationId(): String {
        val preferenceKey = AppPreferenceKeys.currentSelectedLocationKey
        val locationsJson = preferencesRepository.getValue(preferenceKey, "").first()
        return JsonStoreUtils.getValue(locationsJson, userId)
    }

    fun saveLocation(locationId: String) {
        viewModelScope.launch {
            // Picking the id that is already saved only refreshes the UI, with no preference write
            // and no selection event.
            if (getSavedLocationId() == locationId) {
                notifyUIState()
                return@launch
            }
            saveLocationId(locationId)

            // Emitted after the write, so a collector that reads the saved id sees the new one.
            locationSelectionFlow.emit(locationId)
            notifyUIState()
        }
    }
}
