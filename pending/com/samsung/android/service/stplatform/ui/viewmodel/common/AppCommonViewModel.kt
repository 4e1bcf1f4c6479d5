/*
 * Exposes three read-only StateFlows of ViewState: app-update availability, privacy-policy
 * agreement and external-app block status. Each starts as Loading and becomes Success with the
 * latest value its source emits. Construction launches the update check and all three collectors
 * in viewModelScope, so they run until the ViewModel is cleared. The two public actions only
 * launch work and read no result back.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import preferences.PreferencesRepository
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import com.samsung.android.service.stplatform.domain.usecase.CheckAppUpdateUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.AddPPAgreementUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import viewstate.ViewState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppCommonViewModel(
    private val state: SavedStateHandle,
    private val preferencesRepository: PreferencesRepository,
    private val checkAppUpdateUseCase: CheckAppUpdateUseCase,
    private val addPPAgreementUseCase: AddPPAgreementUseCase,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val checkPPVersionUpdatedUseCase: CheckPPVersionUpdatedUseCase
) : ViewModel() {

    /**
     * Package name comes from the saved-state key "package_name", falling back to the platform's
     * full name. agreePrivacyPolicy records the agreement for this package.
     */
    private val packageName : String = state.get<String>("package_name") ?: PackageName.ST_PLATFORM.fullName

    /**
     * Only this class writes the mutable flow, and callers see the read-only view; the other two
     * flows follow the same pattern.
     */
    private val appUpdatesMutable = MutableStateFlow<ViewState<Boolean?>>(ViewState.Loading)
    val appUpdates: StateFlow<ViewState<Boolean?>> = appUpdatesMutable.asStateFlow()

    private val ppMutable = MutableStateFlow<ViewState<Boolean?>>(ViewState.Loading)
    val ppFlow: StateFlow<ViewState<Boolean?>> = ppMutable.asStateFlow()

    private val stAppBlockMutable = MutableStateFlow<ViewState<Boolean?>>(ViewState.Loading)
    val stAppBlockFlow: StateFlow<ViewState<Boolean?>> = stAppBlockMutable.asStateFlow()

    init {
        // The check's result is not read here; appUpdates is fed only by the ST_APP_AVAILABLE
        // preference observed below.
        checkUpdateVersion()
        startObserveAppUpdates()
        startObservePP()
        startObserveStAppBlock()
    }

    fun checkUpdateVersion() {
        viewModelScope.launch {
            checkAppUpdateUseCase.checkAppUpdate()
        }
    }

    fun agreePrivacyPolicy() {
        viewModelScope.launch {
            // Runs without waiting for a result; ppFlow changes only when the PP_AGREEMENT
            // preference it observes emits.
            addPPAgreementUseCase(packageName)
        }
    }

    fun startObserveAppUpdates() {
        viewModelScope.launch {
            // Each emission overwrites the previous value, and false is passed as the default for
            // the key.
            preferencesRepository.observeValue(
                key = PreferencesRepository.PolicyKeys.ST_APP_AVAILABLE,
                defValue = false
            ).collect {
                appUpdatesMutable.value = ViewState.Success(it)
            }
        }
    }

    fun startObservePP() {
        viewModelScope.launch {
            // The version check is repeated on every emission; for example, a stored true with an
            // updated version gives true && !true = false.
            preferencesRepository.observeValue(
                key = PreferencesRepository.PolicyKeys.PP_AGREEMENT,
                defValue = false
            ).collect {
                // An agreement only counts while the policy version has not been updated
                ppMutable.value = ViewState.Success(it && !checkPPVersionUpdatedUseCase.isPPVersionUpdated())
            }
        }
    }

    fun startObserveStAppBlock() {
        viewModelScope.launch {
            // Each value the repository emits is wrapped in Success unchanged.
            externalAppDataRepository.observeChanges().collect {
                stAppBlockMutable.value = ViewState.Success(it)
            }
        }
    }
}
