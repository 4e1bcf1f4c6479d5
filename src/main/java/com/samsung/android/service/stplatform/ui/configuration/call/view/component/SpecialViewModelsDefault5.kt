/*
 * Chooses a ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * has one, otherwise the fragment's default factory.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault5(
    private val fragment:Fragment, private val ownerDelegate:Lazy<ViewModelStoreOwner>
) : () ->ViewModelProvider.Factory {
    override fun invoke (): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner on the first call; later calls reuse that same
        // owner.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                // The branch already checked the type, so this cast yields the owner.
                val delegateOwner = owner as? HasDefaultViewModelProviderFactory
                val factory = delegateOwner?.defaultViewModelProviderFactory
                factory ?: fragment.defaultViewModelProviderFactory
            }
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
