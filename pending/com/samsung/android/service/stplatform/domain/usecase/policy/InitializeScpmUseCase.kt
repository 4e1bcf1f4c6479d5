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
    suspend operator fun invoke() = callWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = initializeScpmBlock()
    )
}
