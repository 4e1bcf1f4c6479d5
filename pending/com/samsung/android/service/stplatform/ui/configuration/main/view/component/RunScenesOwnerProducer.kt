/*
 * Zero-argument function that invokes ownerProducer and casts its result to v0_2, throwing on null
 * or any other type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.v0_2
import kotlin.jvm.internal.Lambda
import mg.a_2

class RunScenesOwnerProducer constructor(
    private val ownerProducer: a_2,
) : Lambda(0), a_2 {

    override fun invoke(): Any? {
        return ownerProducer.invoke() as v0_2
    }
}
