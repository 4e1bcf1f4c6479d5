/*
 * Zero-argument function that calls host.V().g() again on every invoke, so nothing is captured at
 * construction time.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.y_2
import kotlin.jvm.internal.Lambda
import mg.a_2

class ActivityViewModelStoreProvider constructor(
    private val host: y_2,
) : Lambda(0), a_2 {

    override fun invoke(): Any? {
        return host.V().g()
    }
}
