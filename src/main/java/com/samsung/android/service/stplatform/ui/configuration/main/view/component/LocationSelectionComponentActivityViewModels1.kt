/*
 * Returns the hosting activity's view model store. requireActivity throws IllegalStateException if
 * the fragment has no activity, so call this only while the fragment is attached.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LocationSelectionComponentActivityViewModels1(private val `$this$activityViewModels`: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore = `$this$activityViewModels`.requireActivity().viewModelStore
        return viewModelStore
    }
}
