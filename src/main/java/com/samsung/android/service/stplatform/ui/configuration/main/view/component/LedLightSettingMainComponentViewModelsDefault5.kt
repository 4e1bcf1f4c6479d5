package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Chooses the factory used to create a view model. It prefers the lazily resolved owner's default
 * factory when that owner provides one, and otherwise uses the fragment's own default factory.
 */
class LedLightSettingMainComponentViewModelsDefault5(
    private val `$this$viewModels`: Fragment,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val viewModelProviderFactory: ViewModelProvider.Factory?
        val viewModelStoreOwner: ViewModelStoreOwner = `$ownerDelegate`.value
        // Reading the lazy value runs its initializer on first use. An owner without
        // HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelProviderFactory = viewModelStoreOwner.defaultViewModelProviderFactory
        } else {
            viewModelProviderFactory = null
        }
        return if (viewModelProviderFactory != null) viewModelProviderFactory else `$this$viewModels`.defaultViewModelProviderFactory
    }
}
