/*
 * Loads an environment name and three consent flags from preferences into a state flow, and writes
 * edited values back before finalizing the app. start reads each preference once and moves state
 * from Loading to Success. saveAndFinalize clears twelve policy entries, stores the four values,
 * then runs the finalize use case in clear-all-database mode, all in one coroutine.
 * checkUnlockCode does not touch state and compares its input with a code built from the current
 * date.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common.debug

import repository.PreferencesRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.FinalizeAppUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import state.ViewState

class DebugSettingsViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val finalizeAppUseCase: FinalizeAppUseCase
) : ViewModel() {

    /**
     * Starts as Loading; only start() sets Success, and if a read throws, the state stays Loading.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    fun start() {
        // Each call launches a new coroutine, so repeated calls reread preferences and publish a
        // fresh Success.
        viewModelScope.launch {
            // first() takes one emission and stops collecting, so later preference changes never
            // reach state; the four reads run one after another.
            val environment = preferencesRepository.observe(
                PreferencesRepository.ConsentKeys.environmentKey(),
                "Production"
            ).first()
            val firstConsent = preferencesRepository.observe(
                PreferencesRepository.ConsentKeys.firstConsentKey(),
                false
            ).first()
            val secondConsent = preferencesRepository.observe(
                PreferencesRepository.ConsentKeys.secondConsentKey(),
                false
            ).first()
            val thirdConsent = preferencesRepository.observe(
                PreferencesRepository.ConsentKeys.thirdConsentKey(),
                false
            ).first()

            val debugData = DebugSettingsData(
                environment = environment,
                firstConsent = firstConsent,
                secondConsent = secondConsent,
                thirdConsent = thirdConsent
            )

            // Publishes the snapshot to collectors of state.
            mutableState.value = ViewState.Success(debugData)
        }
    }

    /**
     * Returns the Job so a caller can join or cancel it; the steps inside run strictly in order.
     */
    fun saveAndFinalize(debugSettingsData: DebugSettingsData): Job = viewModelScope.launch {
        // All twelve policy keys are cleared before any consent value is written.
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.firstPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.secondPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.thirdPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.fourthPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.fifthPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.sixthPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.seventhPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.eighthPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.ninthPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.tenthPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.eleventhPolicyKey())
        preferencesRepository.clear(PreferencesRepository.PolicyKeys.twelfthPolicyKey())

        // Values are stored as given, with no check on the environment string.
        preferencesRepository.set(PreferencesRepository.ConsentKeys.environmentKey(), debugSettingsData.environment)
        preferencesRepository.set(PreferencesRepository.ConsentKeys.firstConsentKey(), debugSettingsData.firstConsent)
        preferencesRepository.set(PreferencesRepository.ConsentKeys.secondConsentKey(), debugSettingsData.secondConsent)
        preferencesRepository.set(PreferencesRepository.ConsentKeys.thirdConsentKey(), debugSettingsData.thirdConsent)

        // Runs only after every clear and set call above has returned.
        finalizeAppUseCase.execute(FinalizeAppUseCase.Mode.CLEAR_ALL_DB)
    }

    // The unlock code is "stk" followed by the current two-digit year and month, each digit mapped to its symbol.
    fun checkUnlockCode(input: String): Boolean {
        // Uses the device's current time, so the accepted code changes each month.
        val current = DateTime.now()
        // yearOfCentury is 0..99 and monthOfYear is 1..12, so each quotient and remainder is a
        // digit 0..9 that indexes the list.
        val first = symbols[current.yearOfCentury / 10]
        val second = symbols[current.yearOfCentury % 10]
        val third = symbols[current.monthOfYear / 10]
        val fourth = symbols[current.monthOfYear % 10]
        // Exact, case-sensitive match; any extra or differing character fails.
        return input == "stk$first$second$third$fourth"
    }

    companion object {
        /**
         * Ten entries, indexed by digit value 0 through 9.
         */
        private val symbols = listOf(")", "!", "@", "#", "$", "%", "^", "&", "*", "(")
    }
}
