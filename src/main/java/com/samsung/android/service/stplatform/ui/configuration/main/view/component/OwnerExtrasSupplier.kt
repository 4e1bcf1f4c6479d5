/*
 * Yields CreationExtras by fallback. The caller producer's non-null result comes first. Next come
 * the default extras of the lazily obtained owner, if that owner provides a default factory.
 * Failing both, it returns CreationExtras.Empty. The owner is touched only when the producer is
 * absent or returns null.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerExtrasSupplier(
    private val producer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val invoked = producer?.invoke()
        val extras =
            invoked ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return extras
    }
}
