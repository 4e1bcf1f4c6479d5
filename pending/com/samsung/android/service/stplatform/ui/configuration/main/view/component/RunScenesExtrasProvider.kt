/*
 * Zero-argument function that returns extrasProducer's b_2, or owner-derived extras when the
 * producer is missing or returns null.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.lifecycle.v0_2
import app.util2.c_2
import kotlin.jvm.internal.Lambda
import extras.b_2
import mg.a_2

class RunScenesExtrasProvider constructor(
    private val extrasProducer: a_2?,
    private val ownerDelegate: c_2,
) : Lambda(0), a_2 {

    /**
     * ownerDelegate.value is evaluated only on that fallback path. It must be a v0_2, and a
     * non-i_2 owner yields l1.a_2.b.
     */
    override fun invoke(): Any {
        return extrasProducer?.invoke() as b_2? ?: (ownerDelegate.value as v0_2).let { owner ->
            if (owner is androidx.lifecycle.i_2) {
                owner.f()
            } else {
                l1.a_2.b
            }
        }
    }
}
