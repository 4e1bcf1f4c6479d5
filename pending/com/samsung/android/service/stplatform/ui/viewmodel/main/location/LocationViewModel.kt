package com.samsung.android.service.stplatform.ui.viewmodel.main.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.LocalUserDataRepository
import repository.PreferencesRepository
import repository.PreferencesRepository.PolicyKeys
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import holder.ActivityDataHolder
import parser.StoredDataParser
import viewstate.ViewState

class LocationViewModel(
    private val localUserDataRepository: LocalUserDataRepository,
    private val getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
    private val preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder,
    private val configurationStateManager: ConfigurationStateManager,
) : ViewModel() {

    /**
     * Construction fails with a NullPointerException when the holder has no userId.
     */
    private val userId = activityDataHolder.userId!!
    private val regionId = activityDataHolder.regionId
    private val groupType = activityDataHolder.groupType

    private val mutableUiState: MutableStateFlow<ViewState<LocationUiState>> = MutableStateFlow(ViewState.Loading)
    val uiState: StateFlow<ViewState<LocationUiState>> = mutableUiState.asStateFlow()

    private val devices: MutableList<LocationItem> = mutableListOf()

    private val saveRequests = MutableSharedFlow<String>()
    val saveEventState: SharedFlow<String> = saveRequests.asSharedFlow()

    init {
        viewModelScope.launch {
            // Restoring is skipped for a null or empty regionId.
            if (!regionId.isNullOrEmpty()) {
                configurationStateManager.restoreLocation(userId, regionId, groupType)
            }

            // Only the first emission of each source is used, so later changes don't update the
            // list. A location appears only if a device status has a matching id. Its scene list
            // may be empty. Groups from groupBy are never empty, so deviceList.first() is safe.
            getAvailableDevicesUseCase.observeAvailableDevices(userId).first()
                .groupBy { it.locationId }
                .forEach { (locationId, deviceList) ->
                    localUserDataRepository.getDeviceStatuses().first()
                        .find { it.id == locationId }?.also { status ->
                            localUserDataRepository.getScenes().first()
                                .groupBy { it.locationId }[locationId].orEmpty().also {
                                    devices.add(
                                        LocationItem(
                                            deviceList,
                                            it,
                                            locationId,
                                            deviceList.first().name,
                                            status.label,
                                            status.type,
                                            status.isPrimary
                                        )
                                    )
                                }
                        }
                }

            // A single location is saved at once, without the user choosing. saveLocation still
            // calls notifyUIState, so the screen leaves Loading either way. With zero locations,
            // the Success state carries an empty list.
            if (devices.size == 1) {
                saveLocation(devices[0].id)
            } else {
                notifyUIState()
            }
        }
    }

    fun getRegionId() = regionId

    /**
     * Retrieves the name of a location based on its unique identifier.
     *
     * @param locationId The unique identifier of the location to retrieve.
     * @return The name of the location if found; an empty string otherwise.
     */
    private suspend fun getLocationName(locationId: String): String =
        localUserDataRepository.getDeviceStatuses().first().find { it.id == locationId }?.name ?: ""

    /**
     * Retrieves the ID of the location saved for the current user.
     *
     * @return The location ID saved for the current user.
     */
    suspend fun getSavedLocationId(): String = StoredDataParser.getLocationId(
        preferencesRepository.observeValue(PolicyKeys.locationIdKey(), "").first(),
        userId
    )

    private suspend fun notifyUIState() {
        val locationId = getSavedLocationId()

        // A copy of devices is published, so the state does not share the mutable list.
        mutableUiState.value = ViewState.Success(
            LocationUiState(getLocationName(locationId), locationId, devices.toList())
        )
    }

    /**
     * Saves the specified location to the user's preferences and notifies the UI of the change.
     *
     * @param locationId The unique identifier of the location to save. If the location is already saved,
     * the UI state is updated without further action.
     */
    fun saveLocation(locationId: String) {
        viewModelScope.launch {
            // When the id is already saved, nothing is written and no save event is emitted. Only
            // the UI state is refreshed.
            if (getSavedLocationId() != locationId) {
                saveLocationId(locationId)

                // With no replay or buffer, emit waits until current collectors take the value.
                // With no collectors, the event is dropped. The UI state refresh comes after it.
                saveRequests.emit(locationId)

                notifyUIState()
            } else {
                notifyUIState()
            }
        }
    }

    /**
     * Updates the saved location ID for the current user in preferences.
     *
     * @param locationId The new location ID to store.
     *
     */
    private suspend fun saveLocationId(locationId: String) {
        // The current stored string is passed to putLocationId, so the result is built from it
        // rather than from nothing.
        val savedString = preferencesRepository.observeValue(PolicyKeys.locationIdKey(), "").first()
        val resultString = StoredDataParser.putLocationId(savedString, userId, locationId)

        preferencesRepository.saveValue(PolicyKeys.locationIdKey(), resultString)
    }

    companion object
}
