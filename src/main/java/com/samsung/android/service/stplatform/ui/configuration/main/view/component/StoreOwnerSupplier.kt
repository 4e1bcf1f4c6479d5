/*
 * Calls the wrapped producer on every invocation and returns the owner it yields, so the owner is
 * looked up again each time.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerSupplier(
    private val producer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val ownerProducer = producer.invoke()
        return ownerProducer
    }

}
