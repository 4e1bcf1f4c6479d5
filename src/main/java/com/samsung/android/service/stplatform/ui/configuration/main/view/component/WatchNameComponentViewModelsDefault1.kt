/*
 * Returns the fragment it was built with each time it is invoked, doing nothing else.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class WatchNameComponentViewModelsDefault1(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
