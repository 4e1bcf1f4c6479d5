/*
 * Creates a preference that shows the loading layout and keeps it in loadingPreference, which
 * stays null until makePreference runs and is replaced on each call.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.content.Context
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources

class LoadingPreferenceComponent(
    parentFragment: PreferenceFragmentCompat,
) : PreferenceBaseComponent(parentFragment) {
    val layoutRes: Int = LayoutResources.loading_preference_layout

    var loadingPreference: Preference? = null

    fun makePreference(context: Context): Preference =
        Preference(context).apply { layoutResource = layoutRes }.also { loadingPreference = it }
}
