/*
 * One-argument observer that turns each state into a summary and a visibility flag. It passes the
 * summary to runScenesPreference.F and the flag to runScenesPreferenceCategory.setVisible. A
 * Loaded state supplies both from RunScenesMenuData. Every other state uses an empty summary and
 * false.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesMenuData
import kotlin.jvm.internal.Lambda
import mg.b_2

class RunScenesUiStateObserver(
    private val owner: RunScenesComponent,
) : Lambda(1), b_2 {
    override fun invoke(p1: Any?): Any? {
        val uiState = p1 as BaseViewModel
        yi.d_2.a.a("uiState: $uiState")
        val (summary, isMenuVisible) =
            when (uiState) {
                is Loaded -> {
                    with(uiState.value as RunScenesMenuData) {
                        summary to isRunScenesMenuVisible
                    }
                }
                else -> "" to false
            }

        // Both calls run for every state, so a non-Loaded state arriving after Loaded clears the
        // summary and hides the category.
        owner.runScenesPreference.F(summary)
        owner.runScenesPreferenceCategory.setVisible(isMenuVisible)
        return cg.n_2.a
    }
}
