/*
 * Function object that always returns the fragment it was built with.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.fragment.app.Fragment

class SpecialViewModelsDefault6(private val fragment: Fragment): ()->Fragment {
    override fun invoke (): Fragment = fragment
}
