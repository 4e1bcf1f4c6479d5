/*
 * Shared ViewModel that holds the privacy policy agreement, app update and block state for the
 * package named in saved state. On creation it either asks for agreement to an updated policy or
 * runs the app update check, then starts long-running collectors on viewModelScope. These
 * collectors mirror repository and preference values into the read-only StateFlows and forward
 * them to collector objects. Subclasses hook into agreement changes through
 * onPrivacyAgreementChanged, and agreePrivacyPolicy completes the agreement path that the version
 * check opens.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.CheckAppUpdateUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.AddPPAgreementUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel.INSTANCE as Initialized
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.PreferencesRepository

@HiltViewModel
open class AppCommonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val preferencesRepository: PreferencesRepository,
    val checkAppUpdateUseCase: CheckAppUpdateUseCase,
    val addPPAgreementUseCase: AddPPAgreementUseCase,
    private val externalAppDataRepository: ExternalAppDataRepository,
    val checkPPVersionUpdatedUseCase: CheckPPVersionUpdatedUseCase
) : ViewModel() {
    /**
     * Read once at construction from the "package_name" saved-state key, falling back to the ST
     * platform package name. It is the value later passed to addPPAgreementUseCase.
     */
    val packageName: String = savedStateHandle["package_name"] ?: PackageName.ST_PLATFORM.fullName

    private val _appUpdateAvailable = MutableStateFlow(false)
    val appUpdateAvailable: StateFlow<Boolean> = _appUpdateAvailable

    private val _isStBlocked = MutableStateFlow(false)
    val isStBlocked: StateFlow<Boolean> = _isStBlocked

    /**
     * Each state triple shares one value: the mutable flow is public and starts at Initialized,
     * and the Flow and LiveData-named getters are read-only views of that same value.
     */
    val appUpdateState = MutableStateFlow<BaseViewModel>(Initialized)
    val appUpdateFlow = appUpdateState.asStateFlow()

    val appUpdateLiveData: StateFlow<BaseViewModel>
        get() = appUpdateFlow

    val ppAgreementState = MutableStateFlow<BaseViewModel>(Initialized)
    val ppAgreementFlow = ppAgreementState.asStateFlow()

    val ppAgreementLiveData: StateFlow<BaseViewModel>
        get() = ppAgreementFlow

    val stBlockState = MutableStateFlow<BaseViewModel>(Initialized)
    val stBlockFlow = stBlockState.asStateFlow()

    val stBlockLiveData: StateFlow<BaseViewModel>
        get() = stBlockFlow

    /**
     * Returns at once; the call is dropped if the ViewModel is cleared before it runs. A stored
     * agreement lets the screen go on, also when the stored flag was already set (an updated version).
     */
    fun agreePrivacyPolicy() {
        viewModelScope.launch { if (addPPAgreementUseCase.invoke(packageName)) ppAgreementState.value = Loaded(true) }
    }

    init {
        // The version check and each observer run in separate coroutines on viewModelScope, so all
        // of them are cancelled together when the ViewModel is cleared.
        checkUpdateVersion()

        startObserveAppUpdates()
        startObservePP()
        startObserveStAppBlock()
    }

    fun checkUpdateVersion() {
        viewModelScope.launch {
            val showPPAgreement = checkPPVersionUpdatedUseCase()

            // The two paths are exclusive: when the policy version changed, no update check runs,
            // and ppAgreementState becomes Loaded(false) until agreePrivacyPolicy stores a
            // successful agreement.
            if (showPPAgreement) {
                startMonitorPPAgreement()
            }else{
                startMonitorUpdate()
            }
        }
    }

    fun startObserveAppUpdates() {
        viewModelScope.launch {
            externalAppDataRepository.startObserveAppUpdate()
        }
        // This runs as a second coroutine because collect does not return while the flow stays
        // open. If it followed startObserveAppUpdate in the same coroutine, the preference would
        // only be read after that call returned.
        viewModelScope.launch {
            preferencesRepository
                .getValue(AppPreferenceKeys.appUpdateAvailableKey, false)
                .collect { hasUpdate ->
                    _appUpdateAvailable.value = hasUpdate
                    // A new collector is built for each value. The index 0 marks the update flag,
                    // and the block flag below uses 1.
                    BooleanStateCollector(this@AppCommonViewModel, 0).emit(hasUpdate)
                }
        }
    }

    private suspend fun startMonitorUpdate() {
       checkAppUpdateUseCase()
    }

    // The user is asked to agree to the updated version.
    private suspend fun startMonitorPPAgreement() {
        ppAgreementState.value = Loaded(false)
    }

    fun startObservePP() {
        viewModelScope.launch {
            preferencesRepository
                .getValue(AppPreferenceKeys.privacyPolicyKey, false)
                .collect { enabled ->
                    onPrivacyAgreementChanged(enabled)
                }
        }
        viewModelScope.launch {
            // The repository's agreement flow goes to a PrivacyPolicyCollector, while the stored
            // preference above goes to the overridable hook.
            externalAppDataRepository.privacyAgreementFlow.collect(PrivacyPolicyCollector(this@AppCommonViewModel))
        }
    }

    fun startObserveStAppBlock() {
        viewModelScope.launch {
            externalAppDataRepository.stAppBlockFlow.collect { isBlocked ->
                _isStBlocked.value = isBlocked
                BooleanStateCollector(this@AppCommonViewModel, 1).emit(isBlocked)
            }
        }
    }

    // Receives every stored privacy policy agreement value.
    protected open suspend fun onPrivacyAgreementChanged(agreed: Boolean) {}
}
