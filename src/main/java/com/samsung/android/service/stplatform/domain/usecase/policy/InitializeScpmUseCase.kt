package com.samsung.android.service.stplatform.domain.usecase.policy

import android.content.Context

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import scpm.policy.ScpmPolicyProvider

class InitializeScpmUseCase @Inject constructor(
    private val context: Context,
    private val scaConfiguration: ScpmPolicyProvider
) : BaseUseCase() {
    /**
     * Uses callWithContext with no error handler block, unlike the safeCallWithContext use cases
     * in this package.
     */
    suspend operator fun invoke(force: Boolean) = callWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = initializeScpmBlock(force)
    )

    /**
     * Asks the policy provider whether this app's policy is ready (result 1), once per process
     * unless forced; the answer is kept while it is yes.
     */
    private fun initializeScpmBlock(force: Boolean): suspend () -> Boolean = {
        if (force || !initialized) {
            initialized = scaConfiguration.getPolicy().let { result ->
                result.descriptor?.close()
                result.result == 1
            }
        }
        initialized
    }

    companion object {
        @Volatile
        private var initialized = false
    }
}
