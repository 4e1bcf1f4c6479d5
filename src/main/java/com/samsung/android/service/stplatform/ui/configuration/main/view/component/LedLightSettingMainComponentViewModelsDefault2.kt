/*
 * Returns whatever the wrapped owner producer yields. It calls the producer again on each invoke
 * and caches nothing, so the producer decides which owner is used.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStoreOwner

class LedLightSettingMainComponentViewModelsDefault2(private val `$ownerProducer`: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        val viewModelStoreOwner: ViewModelStoreOwner = `$ownerProducer`.invoke()
        return viewModelStoreOwner
    }
}
