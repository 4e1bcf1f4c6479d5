package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.samsung.android.service.stplatform.domain.usecase.CheckAppUpdateUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.AddPPAgreementUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Initialized
import com.samsung.android.service.stplatform.ui.common.viewmodel.StateValue

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.PreferencesRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppCommonViewModel @Inject constructor(savedStateHandle: SavedStateHandle,val preferencesRepository: PreferencesRepository,val checkAppUpdateUseCase: CheckAppUpdateUseCase,
                                             val addPPAgreementUseCase: AddPPAgreementUseCase,
                                             private val externalAppDataRepository: ExternalAppDataRepository,
                                             val checkPPVersionUpdatedUseCase: CheckPPVersionUpdatedUseCase
) : ViewModel() {
    /**
     * Falls back to the ST_PLATFORM package when the saved state carries no package_name.
     */
    val packageName: String = savedStateHandle["package_name"] ?: PackageName.ST_PLATFORM.fullName

    private val appUpdateState = MutableStateFlow<StateValue<AppUpdateResponse>>(Initialized)
    private val appUpdateFlow = appUpdateState.asStateFlow()

    val appUpdateLiveData: StateFlow<StateValue<AppUpdateResponse>>
        get() = appUpdateFlow

    /**
     * Public and mutable because PrivacyPolicyCollector writes it directly; screens should read
     * ppAgreementLiveData instead.
     */
    val ppAgreementState = MutableStateFlow<StateValue<Boolean>>(Initialized)
    private val ppAgreementFlow = ppAgreementState.asStateFlow()

    val ppAgreementLiveData: StateFlow<StateValue<Boolean>>
        get() = ppAgreementFlow

    val stBlockState = MutableStateFlow<StateValue<Boolean>>(Initialized)
    private val stBlockFlow = stBlockState.asStateFlow()

    val stBlockLiveData: StateFlow<StateValue<Boolean>>
        get() = stBlockFlow

    /**
     * Returns at once; the call is dropped if the ViewModel is cleared before it runs.
     */
    fun agreePrivacyPolicy() {
        viewModelScope.launch { addPPAgreementUseCase() }
    }

    /**
     * Each step launches its own coroutine in viewModelScope, so none waits for another and all
     * stop when the ViewModel is cleared.
     */
    init {
        checkUpdateVersion()

        startObserveAppUpdates()
        startObservePP()
        startObserveStAppBlock()
    }

    private fun checkUpdateVersion() {
        viewModelScope.launch {
            val showPPAgreement = checkPPVersionUpdatedUseCase()

            // Only one use case runs per creation: a changed PP version skips the app update
            // check.
            if (showPPAgreement) {
                startMonitorPPAgreement()
            }else{
                startMonitorUpdate()
            }
        }
    }

    private fun startObserveAppUpdates(){
        viewModelScope.launch {
            externalAppDataRepository.startObserveAppUpdate()
        }
    }

    private suspend fun startMonitorUpdate() {
       checkAppUpdateUseCase()
    }

    private suspend fun startMonitorPPAgreement() {
        addPPAgreementUseCase()
    }

    /**
     * collect suspends for as long as the flow runs, so each observer needs its own launch.
     */
    private fun startObservePP(){
        viewModelScope.launch {
            externalAppDataRepository.privacyAgreementFlow.collect(PrivacyPolicyCollector(this@AppCommonViewModel))
        }
    }

    private fun startObserveStAppBlock(){
        viewModelScope.launch {
            externalAppDataRepository.stAppBlockFlow.collect(StAppBlockCollector(this@AppCommonViewModel))
        }
    }
}
