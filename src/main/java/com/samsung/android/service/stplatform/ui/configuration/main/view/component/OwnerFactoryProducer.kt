/*
 * Picks the ViewModelProvider.Factory for a view model whose owner is resolved lazily. It uses the
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and the
 * fragment's own default factory otherwise.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner here, at invocation, not when this object is
        // built.
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory =
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

        return defaultViewModelProviderFactory
    }

}
