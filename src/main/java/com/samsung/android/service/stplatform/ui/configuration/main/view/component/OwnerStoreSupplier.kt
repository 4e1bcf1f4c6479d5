/*
 * Gives back the ViewModelStore of the owner held in the Lazy, reading that owner only at
 * invocation time.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = ownerDelegate.value.viewModelStore
        return viewModelStore
    }

}
