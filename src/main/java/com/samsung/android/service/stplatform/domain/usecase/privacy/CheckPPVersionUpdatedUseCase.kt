package com.samsung.android.service.stplatform.domain.usecase.privacy

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import app.preferences.keys.RemoteUserDataRepository

import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers

class CheckPPVersionUpdatedUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository,
    private val ppStatusUseCase: GetPrivacyStatusUseCase,
) : BaseUseCase() {
    /**
     * If checkPpVersionUpdatedBlock fails, false is the fallback result.
     */
    suspend operator fun invoke() = safeCallWithContext(Dispatchers.IO, false) { checkPpVersionUpdatedBlock() }

    /** The same check, its failure handed to the caller. */
    suspend fun verify() = getResult(Dispatchers.IO) { checkPpVersionUpdatedBlock() }

    /**
     * Reads the main privacy-policy version for the account's country, keeps it as the last checked
     * one, and tells whether it differs from the version the user agreed to.
     */
    private suspend fun checkPpVersionUpdatedBlock(): Boolean {
        if (isNotPPLoadedYet()) return false
        val locale = EulaUtils.getLocaleFromCountryCode(protoRepository.authData.first().cc)
        val version = EulaUtils.getMainEulaVersion(remoteUserDataRepository.getEulaPolicyVersion(locale))
        preferencesRepository.setValue(AppPreferenceKeys.lastCheckedPpVersionKey, version)
        return version != preferencesRepository.getValue(AppPreferenceKeys.agreedPpVersionKey, "").first()
    }

    /**
     * True while the stored load time is below 1, e.g. still at the default 0L. The cast works
     * only when PreferencesRepositoryImpl is injected; any other implementation throws
     * ClassCastException.
     */
    private suspend fun isNotPPLoadedYet(): Boolean = ((preferencesRepository as PreferencesRepositoryImpl).getValue(AppPreferenceKeys.lastPpLoadingTimeKey, 0L).first() < 1L)
}
