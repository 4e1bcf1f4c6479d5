/*
 * Refreshes the locally stored privacy policy agreement from a remote source, at most once per day
 * unless forced. The method reads the last check time and a consent-revoked flag from preferences,
 * fetches the agreement status, and writes the agreed flag, version and new check time back to
 * preferences.
 */
package com.samsung.android.service.stplatform.domain.usecase.privacy

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import kotlinx.coroutines.flow.first
import repository.PreferencesRepository
import repository.RemoteUserDataRepository

class RefreshPPAgreementUseCase(
    private val preferencesRepository: PreferencesRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository,
) : BaseUseCase() {

    suspend fun refreshPPAgreement(byForce: Boolean) = getResult {
        if (byForce) {
            // Resetting the check time to 0 makes the elapsed time exceed the cache window, so the
            // gate below is passed.
            preferencesRepository.save(PreferencesRepository.PolicyKeys.lastCheckTime(), 0L)
        }

        val now = System.currentTimeMillis()
        val lastCheckTime = preferencesRepository.observe(PreferencesRepository.PolicyKeys.lastCheckTime(), 0L).first()

        // For example, a check 2 hours ago gives 7,200,000 ms, which is under 86,400,000, so
        // nothing is refreshed.
        if (now - lastCheckTime < CACHE_DURATION_MS) return@getResult

        val consentRevoked = preferencesRepository.observe(PreferencesRepository.ConsentKeys.consentRevoked(), false).first()
        if (consentRevoked) {
            // Clears agreement without updating lastCheckTime, so the next call checks again.
            preferencesRepository.save(PreferencesRepository.PolicyKeys.isAgreed(), false)
            return@getResult
        }

        // A failed or null fetch ends quietly with lastCheckTime unchanged, allowing a retry on
        // the next call.
        val root = runCatching {
            remoteUserDataRepository.fetchAgreedStatus("pp_main")
        }.getOrNull() ?: return@getResult

        val agreedArray = root.asJsonObject.getAsJsonArray("agreed") ?: return@getResult
        // Only the first entry of the array is read.
        val firstAgreedObj = agreedArray.get(0).asJsonObject
        val isAgreed = firstAgreedObj.get("isAgreed")?.asBoolean ?: return@getResult
        val version = firstAgreedObj.get("version")?.asString ?: return@getResult

        preferencesRepository.save(PreferencesRepository.PolicyKeys.isAgreed(), isAgreed)
        preferencesRepository.save(PreferencesRepository.PolicyKeys.agreedPPVersion(), version)
        preferencesRepository.save(PreferencesRepository.PolicyKeys.lastCheckTime(), System.currentTimeMillis())
    }

    companion object {
        private const val ONE_DAY_MS: Long = 1000L * 60 * 60 * 24
        private const val CACHE_DURATION_MS = ONE_DAY_MS
    }
}
