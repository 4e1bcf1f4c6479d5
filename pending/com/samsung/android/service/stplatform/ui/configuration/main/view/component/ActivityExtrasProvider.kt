/*
 * Zero-argument function that returns the b_2 from extrasProducer, or host.V().f() when there is
 * no producer or the producer returns null.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.y_2
import kotlin.jvm.internal.Lambda
import extras.b_2
import mg.a_2

class ActivityExtrasProvider constructor(
    private val extrasProducer: a_2?,
    private val host: y_2,
) : Lambda(0), a_2 {

    override fun invoke(): Any {
        // A non-null producer result that is not a b_2 throws ClassCastException instead of
        // falling back.
        return extrasProducer?.invoke() as b_2? ?: host.V().f()
    }
}
