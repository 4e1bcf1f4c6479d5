/*
 * Returns the hosting activity's default view model factory rather than the fragment's own.
 * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LocationSelectionComponentActivityViewModels3(private val `$this$activityViewModels`: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = `$this$activityViewModels`.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
