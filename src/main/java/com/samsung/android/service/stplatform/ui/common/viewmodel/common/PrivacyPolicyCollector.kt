/*
 * Receives each emitted privacy-agreement flag and writes the derived agreement state into the
 * view model's ppAgreementState, wrapped in Loaded.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common

import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded

import kotlinx.coroutines.flow.FlowCollector

class PrivacyPolicyCollector(private val viewModel: AppCommonViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPrivacyAgreementChanged(value)
    }

    private suspend fun onPrivacyAgreementChanged(isAgreed: Boolean) {
        //true is agreed, false not yet.
        val ppState = if (isAgreed) {
            // An earlier agreement stops counting when checkPPVersionUpdatedUseCase returns true,
            // so agreed plus an updated version yields false.
            if (viewModel.checkPPVersionUpdatedUseCase()) {
                false
            } else {
                true
            }
        } else {
            false
        }
        viewModel.ppAgreementState.value = Loaded(ppState)
    }
}
