/*
 * Invokes the owner producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault7(private val ownerProducer: ()-> Any): ()->ViewModelStoreOwner {
    override fun invoke (): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
