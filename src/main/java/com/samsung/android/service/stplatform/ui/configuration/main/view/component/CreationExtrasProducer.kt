/*
 * Supplies the CreationExtras used to build a view model. It returns the value from the explicit
 * producer when there is one, and otherwise falls back to defaults from the lazily resolved store
 * owner.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: Function0<Any?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // A missing producer and a producer that returns null both take the fallback path below.
        val invoke = extrasProducer?.invoke()
        if (invoke == null) {
            // Without explicit extras, use the owner's defaults or empty extras
            val value: ViewModelStoreOwner = ownerDelegate.value
            val hasDefaultViewModelProviderFactory =
                value as? HasDefaultViewModelProviderFactory
            if (hasDefaultViewModelProviderFactory != null) {
                val extras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
                return extras
            }
            return CreationExtras.Empty
        }
        // A non-null result must be CreationExtras, or this cast throws.
        return invoke as CreationExtras
    }
}
