/*
 * Shows the watch name as a preference category once the watch state carries a non-empty name.
 * createPreference builds the category, stores it in watchNamePreference and calls R0 with false.
 * prepareView sends each successful watch state to onWatchInfo, which calls R0 with true and sets
 * the title through Q0. createPreference must run before any state arrives, because onWatchInfo
 * reads the lateinit field.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.WatchViewModel
import app.logging.Logger
import i6.PermissionState
import w6.ViewState
import x6.DialogStrings
import x6.ResourceLayouts

/** Component to display the watch name. */
class WatchNameComponent(parentFragment: PreferenceFragmentCompat) :
    PreferenceBaseComponent(parentFragment) {

    /**
     * The view model is scoped to parentFragment, so every component built on the same parent
     * fragment gets the same WatchViewModel instance.
     */
    private val viewModel by parentFragment.viewModels<WatchViewModel>()

    override fun createPreference(): Preference {
        val category = PreferenceCategory(context)
        category.E0(ResourceLayouts.text_description_preference_layout)
        category.K0(false)
        category.R0(false)
        // The category is stored before it is returned, because onWatchInfo reads this field and
        // would throw UninitializedPropertyAccessException if it were still unset.
        watchNamePreference = category
        return category
    }

    override fun prepareView(isDeviceChecked: Boolean) {
        observeStateOnStarted(viewModel.watchState) { state ->
            if (state is ViewState.Success) {
                onWatchInfo(state = state.data)
            }
        }
    }

    private fun onWatchInfo(state: PermissionState?) {
        Logger.appLogger.i("Watch : " + (state ?: "Empty"))

        // A null state and a state with an empty name both give "", so both take the warning
        // branch and leave the category as it was built.
        val watchName = state?.name ?: ""
        if (watchName.isNotEmpty()) {
            watchNamePreference.R0(true)
            watchNamePreference.Q0(context.getString(DialogStrings.your_watch_name, watchName))
        } else {
            Logger.appLogger.w("Watch name empty")
        }
    }

    lateinit var watchNamePreference: PreferenceCategory
        private set
}
