/*
 * Zero-argument function that casts ownerDelegate.value to v0_2 and returns its g(), rereading the
 * delegate on each invoke.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.v0_2
import app.util2.c_2
import kotlin.jvm.internal.Lambda
import mg.a_2

class RunScenesOwnerStoreProvider constructor(
    private val ownerDelegate: c_2,
) : Lambda(0), a_2 {

    override fun invoke(): Any? {
        return (ownerDelegate.value as v0_2).g()
    }
}
