/*
 * Returns the view model store of the owner held in the lazy delegate. The first call resolves the
 * owner, and later calls reuse that same owner.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LedLightSettingMainComponentViewModelsDefault3(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore = `$ownerDelegate`.value.viewModelStore
        return viewModelStore
    }
}
