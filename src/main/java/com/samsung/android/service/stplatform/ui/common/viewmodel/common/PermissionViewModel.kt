/*
 * Tracks two permission-related UI states: whether the always-on GPS dialog has been shown, and
 * whether a chosen location has geolocation. Both start at Loading, and each becomes Loaded when
 * its data first arrives. The dialog flag is read once from preferences at startup and mirrored
 * into SavedStateHandle. A long-running collector rebuilds the location map on every repository
 * emission. refreshGeolocationData records the location id that this collector should report on,
 * then asks the use case to refresh.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshLocationUseCase
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel.INSTANCE as Loading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.Logger
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository

class PermissionViewModel(
    private val state: SavedStateHandle,
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository: LocalUserDataRepository,
    private val refreshLocationDataUseCase: RefreshLocationUseCase,
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<Any> = MutableStateFlow(Loading)
    private val mutableGpsState: MutableStateFlow<Any> = MutableStateFlow(Loading)

    val uiState: StateFlow<Any> = mutableUiState.asStateFlow()
    val gpsState: StateFlow<Any> = mutableGpsState.asStateFlow()

    var locationId: String? = null
    var locationInfoMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Restored from SavedStateHandle so a recreated screen keeps the last known value, but the
     * preference read in init overwrites it once it completes.
     */
    private var gpsDialogShown: Boolean = state[IS_GPS_ALWAYS_DIALOG_SHOWN] ?: false

    init {
        viewModelScope.launch {
            // The preference is stored as a string and compared case-insensitively to "true" by
            // toBoolean, so the default "false" or any other text yields false.
            preferencesRepository.getValue(AppPreferenceKeys.gpsAlwaysOnDialogKey, "false").first().toBoolean().let {
                state[IS_GPS_ALWAYS_DIALOG_SHOWN] = it
                gpsDialogShown = it
                mutableGpsState.value = Loaded(it)
                Logger.e("isGpsAlwaysOnShown $gpsDialogShown")
            }
        }

        // Seeds the map from saved state so lookups work before the collector's first emission
        // replaces it.
        locationInfoMap = state[LOCATION_INFO_MAP] ?: mutableMapOf()

        viewModelScope.launch {
            localUserDataRepository.getLocations()
                .collect {
                    // A location has geolocation only when both coordinates are nonzero; for a
                    // duplicate id the last entry wins.
                    it.associate { data -> data.locationId to (data.latitude != 0.0 && data.longitude != 0.0) }.toMutableMap().also { map ->
                        locationInfoMap = map
                        state[LOCATION_INFO_MAP] = map
                    }
                    // Publishes only when an id has been requested and is present in the map; for
                    // example, id "a" mapped to false emits GeolocationEvent("a", false), while an
                    // unknown id leaves uiState unchanged.
                    locationId?.let { id -> locationInfoMap[id]?.let { mutableUiState.value = Loaded(GeolocationEvent(id, it)) } }
                }
        }
    }

    /**
     * The id is set inside the coroutine, so the collector matches it on the next emission from
     * getLocations.
     */
    fun refreshGeolocationData(locationId: String) {
        viewModelScope.launch {
            this@PermissionViewModel.locationId = locationId
            refreshLocationDataUseCase.refreshLocation()
        }
    }

    /**
     * The flag short-circuits repeat writes, but it turns true only after setValue returns, so two
     * quick calls can both write.
     */
    fun setGpsDialogShownValue() {
        if (gpsDialogShown) {
            return
        } else {
            viewModelScope.launch {
                preferencesRepository.setValue(AppPreferenceKeys.gpsAlwaysOnDialogKey, "true")
                gpsDialogShown = true
            }
        }
    }

    companion object {
        private const val IS_GPS_ALWAYS_DIALOG_SHOWN = "gpsDialogShownValue"
        private const val LOCATION_INFO_MAP = "locationInfoMap"
    }
}
