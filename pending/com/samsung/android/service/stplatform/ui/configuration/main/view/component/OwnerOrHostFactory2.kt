/*
 * Zero-argument function choosing between the owner's e() and the fragment's e(), reading
 * ownerDelegate.value on every invoke.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.y_2
import androidx.lifecycle.v0_2
import app.util2.c_2
import kotlin.jvm.internal.Lambda
import mg.a_2

class OwnerOrHostFactory2 constructor(
    private val fragment: y_2,
    private val ownerDelegate: c_2,
) : Lambda(0), a_2 {

    override fun invoke(): Any? {
        // Two cases reach fragment.e(): the owner is not an i_2, or the owner's e() returns null.
        return (ownerDelegate.value as v0_2).let { owner ->
            if (owner is androidx.lifecycle.i_2) {
                owner.e()
            } else {
                null
            }
        } ?: fragment.e()
    }
}
