package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.CheckAppUpdateUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.AddPPAgreementUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository

open class AppCommonViewModel(
    private val packageName: String,
    private val preferencesRepository: PreferencesRepository,
    private val checkAppUpdateUseCase: CheckAppUpdateUseCase,
    private val addPPAgreementUseCase: AddPPAgreementUseCase,
    private val externalAppDataRepository: ExternalAppDataRepositoryImpl
) : ViewModel() {

    /**
     * Reports false until the first stored value arrives.
     */
    private val _appUpdateAvailable = MutableStateFlow(false)
    val appUpdateAvailable: StateFlow<Boolean> = _appUpdateAvailable

    private val _isStBlocked = MutableStateFlow(false)
    val isStBlocked: StateFlow<Boolean> = _isStBlocked

    /**
     * Each call adds another collector in viewModelScope. Collectors stop only when the ViewModel
     * is cleared, so call this once per instance.
     */
    fun startObserveAppUpdates() {
        viewModelScope.launch {
            preferencesRepository
                .getValue(AppPreferenceKeys.appUpdateAvailableKey, false)
                .collect { hasUpdate ->
                    _appUpdateAvailable.value = hasUpdate
                }
        }
    }

    fun startObservePP() {
        viewModelScope.launch {
            // Every emitted value, including the default false, goes to the hook. Collection waits
            // while the suspend hook runs.
            preferencesRepository
                .getValue(AppPreferenceKeys.privacyPolicyKey, false)
                .collect { enabled ->
                    onPrivacyAgreementChanged(enabled)
                }
        }
    }

    fun startObserveStAppBlock() {
        viewModelScope.launch {
            externalAppDataRepository.blockedStatusFlow.collect { isBlocked ->
                _isStBlocked.value = isBlocked
            }
        }
    }

    /**
     * The use case result is not read here. The work is cancelled if the ViewModel is cleared
     * first.
     */
    fun checkUpdateVersion() {
        viewModelScope.launch {
            checkAppUpdateUseCase.invoke()
        }
    }

    fun agreePrivacyPolicy() {
        viewModelScope.launch {
            addPPAgreementUseCase.invoke(packageName)
        }
    }

    // Receives every stored privacy policy agreement value.
    protected open suspend fun onPrivacyAgreementChanged(agreed: Boolean) {}
}
