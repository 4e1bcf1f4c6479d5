package com.samsung.android.service.stplatform.domain.usecase.policy

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository

import com.samsung.android.service.stplatform.data.repository.impl.ScpmRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdatePolicyUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val scpmRepository: ScpmRepositoryImpl

) : BaseUseCase() {
    /**
     * Runs updatePolicyBlock on Dispatchers.IO through callWithContext; no errorFallback is given here,
     * unlike the privacy and status use cases.
     */
    suspend operator fun invoke() =
        callWithContext(
            dispatcher = Dispatchers.IO,
            useCaseBlock = updatePolicyBlock()
        )

    /**
     * Replaces the stored policies with the provider's latest ones and keeps their version; without a
     * readable policy from the provider nothing changes.
     */
    private fun updatePolicyBlock(): suspend () -> Unit = {
        scpmRepository.getPoliciesFromScpm()?.let { policy ->
            scpmRepository.updatePolicy(policy)
            preferencesRepository.setValue(AppPreferenceKeys.policyVersionKey, policy.version)
        }
    }
}
