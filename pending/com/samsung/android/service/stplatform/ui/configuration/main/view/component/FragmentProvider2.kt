/*
 * Zero-argument function that returns its constructor fragment as is on every invoke, with no
 * lookup or cast.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.y_2
import kotlin.jvm.internal.Lambda
import mg.a_2

class FragmentProvider2 constructor(
    private val fragment: y_2,
) : Lambda(0), a_2 {

    override fun invoke(): Any? {
        return fragment
    }
}
