package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel

class WatchNameComponent(parentFragment: PreferenceFragmentCompat) : PreferenceBaseComponent(parentFragment) {
    var watchCategory: PreferenceCategory? = null
    private val watchViewModel: WatchViewModel by parentFragment.viewModels()

    fun observeWatchName(refresh: Boolean) {
        observe(watchViewModel.uiState) {
            // Tracks whether a watch state is present. Updates arriving before watchCategory is
            // assigned are dropped.
            watchCategory?.setVisible(it != null)
        }
    }
}
