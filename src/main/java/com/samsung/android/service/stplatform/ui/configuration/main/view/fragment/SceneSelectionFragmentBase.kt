package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.samsung.android.service.stplatform.ui.common.view.fragment.NoAppBarPreferenceFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the scene-selection screen: a preference screen that hands the back press, which completes
 * the screen, to handleBackPress. Its component (SceneSelectionFragmentComponent) gives the screen's
 * view models, as the other configuration screens' Hilt bases do.
 */
abstract class SceneSelectionFragmentBase : NoAppBarPreferenceFragment(), GeneratedComponentManagerHolder {
    abstract fun handleBackPress()

    override fun onSetupComplete() = handleBackPress()

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
