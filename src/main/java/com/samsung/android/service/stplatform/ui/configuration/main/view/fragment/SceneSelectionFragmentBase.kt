package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import com.samsung.android.service.stplatform.ui.common.view.fragment.NoAppBarPreferenceFragment

/**
 * Base of the scene-selection screen: a preference screen that hands the back press, which completes
 * the screen, to handleBackPress.
 */
abstract class SceneSelectionFragmentBase : NoAppBarPreferenceFragment() {
    abstract fun handleBackPress()

    override fun onSetupComplete() = handleBackPress()
}
