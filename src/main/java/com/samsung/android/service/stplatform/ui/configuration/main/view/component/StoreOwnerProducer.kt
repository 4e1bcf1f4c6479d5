/*
 * Calls another producer and casts its result to ViewModelStoreOwner, which throws if the result
 * has any other type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerProducer(private val ownerProducer: Function0<Any?>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
