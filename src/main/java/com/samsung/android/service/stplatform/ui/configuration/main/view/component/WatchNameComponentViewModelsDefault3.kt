/*
 * Resolves the lazy owner, which must be a ViewModelStoreOwner, and returns its view model store.
 * The first call triggers the lazy initialization.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WatchNameComponentViewModelsDefault3(
    private val ownerDelegate: Lazy<*>
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
