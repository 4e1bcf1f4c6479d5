/*
 * Tracks whether each saved location has coordinates and whether the GPS dialog has already been
 * shown. Both values are first restored from the SavedStateHandle and then overwritten from their
 * repositories. The dialog flag comes from one read of the preferences flow. The location map
 * comes from a collection that runs for the life of viewModelScope and publishes to
 * locationInfoStateFlow for currentLocationId.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b6.LocalUserDataRepository
import b6.PreferencesRepository
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshLocationUseCase
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import w6.ViewState

class PermissionViewModel(
    private val state: SavedStateHandle,
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository: LocalUserDataRepository,
    private val refreshLocationDataUseCase: RefreshLocationUseCase
) : ViewModel() {

    /**
     * Maps location id to whether it has coordinates. It is replaced whole on each emission and
     * never edited in place.
     */
    private var locationInfoMap = mapOf<String, Boolean>()
    var currentLocationId: String? = null
    /**
     * Stays Loading until an emission contains currentLocationId.
     */
    private val locationInfoState = MutableStateFlow<ViewState<GeolocationData>>(ViewState.Loading)
    val locationInfoStateFlow = this.locationInfoState.asStateFlow()

    var gpsDialogShown = false

    init {
        gpsDialogShown = state["gpsDialogShownValue"] ?: false
        viewModelScope.launch {
            val value = preferencesRepository
                .getValueFlow(PreferencesRepository.PolicyKeys.gpsDialogShownKey, "false").first()
            // Overrides the restored value. The preference is stored as text, so anything other
            // than "true" (ignoring case) yields false.
            gpsDialogShown = value.toBoolean()
            state["gpsDialogShownValue"] = gpsDialogShown
            Logger.appLogger.info("isGpsAlwaysOnShown $gpsDialogShown")
        }

        locationInfoMap = state["locationInfoMap"] ?: mapOf()
        getLocationData()
    }

    fun hasGeolocation(locationId: String): Boolean {
        // An empty id always counts as having a geolocation. An id missing from the map yields
        // false, since a null lookup is not true.
        return locationId == "" || locationInfoMap[locationId] == true
    }

    fun setGpsDialogShownValue() {
        if (gpsDialogShown) return
        viewModelScope.launch {
            preferencesRepository.setValue(PreferencesRepository.PolicyKeys.gpsDialogShownKey, "true")
            // The flag is set only after setValue returns.
            gpsDialogShown = true
        }
    }

    fun refreshGeolocationData(locationId: String) {
        viewModelScope.launch {
            // Set before the refresh so that emissions collected afterwards publish state for this
            // id.
            currentLocationId = locationId
            refreshLocationDataUseCase.refresh()
        }
    }

    private fun getLocationData() {
        viewModelScope.launch {
            localUserDataRepository.locationInfoFlow().collect { data ->
                // A location counts as having a geolocation when both coordinates are set
                val map = mutableMapOf<String, Boolean>()
                data.forEach {
                    // Example: latitude 37.5 and longitude 0.0 give false.
                    map[it.id] = it.latitude != 0.0 && it.longitude != 0.0
                }
                locationInfoMap = map
                state["locationInfoMap"] = locationInfoMap
                Logger.appLogger.debug("locationInfoMap $locationInfoMap")
                // Publishes nothing if no id is set or if the id is absent from this emission.
                currentLocationId?.let { locationId ->
                    locationInfoMap[locationId]?.let { hasGeolocation ->
                        Logger.appLogger.info("hasGeolocation = $hasGeolocation")
                        locationInfoState.value = ViewState.Success(GeolocationData(locationId, hasGeolocation))
                    }
                }
            }
        }
    }
}
