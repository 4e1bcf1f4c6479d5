/*
 * Chooses creation extras for a view model. Extras from the given producer win when the producer
 * exists and returns non-null. Otherwise the lazy owner's default extras are used if it has a
 * default factory, else CreationExtras.Empty.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class WatchNameComponentViewModelsDefault4(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<*>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
