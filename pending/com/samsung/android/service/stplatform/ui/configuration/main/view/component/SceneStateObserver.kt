/*
 * One-argument observer that acts only on a Loaded RunScenesMenuData. It sets the owner's
 * isLocationAllowed when the summary is non-empty. It then calls onMenuStateUpdated with that flag
 * ORed with isLocationEnforced, which DeviceCountObserver writes.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesMenuData
import kotlin.jvm.internal.Lambda
import mg.b_2

class SceneStateObserver constructor(
    private val owner: PreferenceStateComponent,
) : Lambda(1), b_2 {

    override fun invoke(p1: Any?): Any? {
        when (val state = p1 as BaseViewModel) {
            is Loaded -> {
                val scenesUiState = state.value as RunScenesMenuData
                yi.d_2.a.a("prepareView scenes: $scenesUiState")
                // An empty summary gives false, and any text, even a single character, gives true.
                owner.isLocationAllowed = scenesUiState.summary.length > 0
                owner.onMenuStateUpdated(owner.isLocationEnforced || owner.isLocationAllowed)
            }
        }
        return cg.n_2.a
    }
}
