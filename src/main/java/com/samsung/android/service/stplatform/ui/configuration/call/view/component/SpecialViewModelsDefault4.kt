/*
 * Supplies CreationExtras: the producer's result when a producer exists and returns non-null, else
 * the lazy owner's default creation extras when it has a default factory, else
 * CreationExtras.Empty.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelsDefault4(private val extrasProducer: (()-> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
): ()-> CreationExtras {
    override fun invoke (): CreationExtras {
        // The owner is resolved only when no producer extras exist, so a non-null producer result
        // leaves the Lazy unresolved.
        val result = extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            when (owner) {
                is HasDefaultViewModelProviderFactory -> {
                    val delegateOwner = owner as? HasDefaultViewModelProviderFactory
                    delegateOwner?.defaultViewModelCreationExtras
                }
                else -> CreationExtras.Empty
            } ?: CreationExtras.Empty
        }
        return result
    }
}
