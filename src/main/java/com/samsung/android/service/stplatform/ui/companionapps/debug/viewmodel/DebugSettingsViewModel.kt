/*
 * Backs the debug settings screen. getPassword(input) gates access by checking against a passcode
 * derived from the current date. start reads the four debug preferences once and publishes them as
 * Loaded in state. saveAndFinalize writes edited values back and then clears the database. Both
 * run in viewModelScope, so they are cancelled with the ViewModel.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.FinalizeAppUseCase
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel.INSTANCE as Initial
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.DebugPreferenceKeys
import app.preferences.keys.PreferencesRepository

class DebugSettingsViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val finalizeAppUseCase: FinalizeAppUseCase,
) : ViewModel() {
    companion object {
        /**
         * Lookup table: each digit is used as an index into this list, so digit 0 selects the
         * first entry.
         */
        private val specialCharacters =
            listOf(
                "@",
                "#",
                "$",
                "%",
                "=",
                "&",
                "^",
                "*",
            )

        // The passcode encodes each digit of the current two-digit year and month.
        private fun getPassword(): String {
            // Read once so that all four digits come from the same instant; separate now() calls
            // could straddle a month boundary.
            val today = DateTime.now()
            // Integer division and modulo split the two-digit year, and then the month, into tens
            // and units digits. For month 7, the indexes are 0 and 7, which append the first and
            // last entries after the "stk" prefix.
            return "stk${specialCharacters[today.yearOfCentury / 10]}" +
                "${specialCharacters[today.yearOfCentury % 10]}" +
                "${specialCharacters[today.monthOfYear / 10]}" +
                "${specialCharacters[today.monthOfYear % 10]}"
        }
    }

    /**
     * Resolves to the companion's no-argument getPassword, so the expected value is recomputed on
     * every check and changes when the month changes; the match is exact and case-sensitive.
     */
    fun getPassword(input: String): Boolean = (input == getPassword())

    /**
     * Starts as Initial; only start replaces it, with Loaded.
     */
    private val _state = MutableStateFlow<BaseViewModel>(Initial)
    val state = _state.asStateFlow()

    // Clears cached preferences, stores the debug settings and wipes the database.
    fun saveAndFinalize(debugSettingsData: DebugSettingsData) {
        // Steps run in order in one coroutine, so the debug values are stored before the database
        // is cleared; state is not updated here.
        viewModelScope.launch {
            preferencesRepository.removeValue(AppPreferenceKeys.privacyPolicyKey)
            preferencesRepository.removeValue(AppPreferenceKeys.lastPpLoadingTimeKey)
            preferencesRepository.removeValue(AppPreferenceKeys.lastDataLoadingTimeKey)
            preferencesRepository.removeValue(AppPreferenceKeys.currentSelectedLocationKey)
            preferencesRepository.removeValue(AppPreferenceKeys.introScreenShownKey)
            preferencesRepository.removeValue(AppPreferenceKeys.lastNotifiedDoorlocksKey)
            preferencesRepository.removeValue(AppPreferenceKeys.enabledCallSettingDevicesKey)
            preferencesRepository.removeValue(AppPreferenceKeys.callWidgetGeofenceTransitionKey)
            preferencesRepository.removeValue(AppPreferenceKeys.allCallSettingDevicesKey)
            preferencesRepository.removeValue(AppPreferenceKeys.notificationDevicesKey)
            preferencesRepository.removeValue(AppPreferenceKeys.agreedPpVersionKey)
            preferencesRepository.removeValue(AppPreferenceKeys.lastCheckedPpVersionKey)
            preferencesRepository.setValue(DebugPreferenceKeys.iotServerConfigKey, debugSettingsData.iotServerConfig)
            preferencesRepository.setValue(DebugPreferenceKeys.ppTestModeKey, debugSettingsData.ppTestMode)
            preferencesRepository.setValue(DebugPreferenceKeys.airPurifierTestModeKey, debugSettingsData.airPurifierTestMode)
            preferencesRepository.setValue(DebugPreferenceKeys.scpmTestModeKey, debugSettingsData.scpmTestMode)
            finalizeAppUseCase.invoke(FinalizeAppUseCase.Mode.CLEAR_ALL_DB)
        }
    }

    fun start() {
        viewModelScope.launch {
            // Unset keys fall back to "Production" or false. first() takes a single emission, so
            // later preference changes do not reach state.
            val iotServerConfig = preferencesRepository.getValue(DebugPreferenceKeys.iotServerConfigKey, "Production").first()
            val ppTestMode = preferencesRepository.getValue(DebugPreferenceKeys.ppTestModeKey, false).first()
            val airPurifierTestMode = preferencesRepository.getValue(DebugPreferenceKeys.airPurifierTestModeKey, false).first()
            val scpmTestMode = preferencesRepository.getValue(DebugPreferenceKeys.scpmTestModeKey, false).first()
            // Assigned only after all four reads finish, so observers never see a partial
            // snapshot.
            _state.value =
                Loaded(
                    DebugSettingsData(
                        iotServerConfig = iotServerConfig,
                        ppTestMode = ppTestMode,
                        airPurifierTestMode = airPurifierTestMode,
                        scpmTestMode = scpmTestMode,
                    ),
                )
        }
    }
}
