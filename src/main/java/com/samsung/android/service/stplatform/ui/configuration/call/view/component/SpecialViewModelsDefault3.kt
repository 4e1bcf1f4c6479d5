/*
 * Returns the view model store of the lazily resolved owner, resolving the Lazy on the first call.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): ()->ViewModelStore {
    override fun invoke (): ViewModelStore {
        val delegateOwner : ViewModelStoreOwner = ownerDelegate.value
        return delegateOwner.viewModelStore
    }
}
