/*
 * Picks the creation extras for building a view model, trying its sources in a fixed order and
 * never returning null.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MoreOptionsComponentViewModelsDefault4(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val extrasProducer: Function0<CreationExtras?>? = `$extrasProducer`
        // The first choice is a supplied producer, but only if it yields non-null extras. A null
        // producer or a null result falls through to the owner.
        if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val viewModelStoreOwner: ViewModelStoreOwner = `$ownerDelegate`.value
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            extras = viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            extras = null
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory ends here with
        // CreationExtras.Empty.
        return if (extras != null) extras else CreationExtras.Empty
    }
}
