/*
 * Keeps a preference category that an observer of the shared watch view model titles with the
 * watch's name and shows.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel

class WatchNameComponent(parentFragment: PreferenceFragmentCompat) : PreferenceBaseComponent(parentFragment) {
    /**
     * Stays null until something outside this class assigns it.
     */
    var preferenceCategory: PreferenceCategory? = null
    private val watchViewModel: WatchViewModel by parentFragment.viewModels()

    /**
     * Each call registers one more observer, so call this once per view.
     */
    fun observeWatchName(refresh: Boolean) {
        // A loaded watch with a name shows the category, titled with that name.
        observeStateOnStarted(watchViewModel.uiState, WatchNameComponentPrepareView1(this))
    }
}
