/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner on the first call if
 * needed.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return ownerDelegate.value.viewModelStore
    }
}
