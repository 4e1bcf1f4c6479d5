/*
 * Shows the installed companion apps as a preference list, built from the package names that the
 * list view model emits. onViewCreated wires the toolbar click, registers the flow observers and
 * then starts the view model with the launch argument. Each non-empty Success emission rebuilds
 * the list: a description category first, then one category per package holding a single icon
 * preference. An empty list closes the activity instead. Two separate flows from the common view
 * model handle a blocked state (open parental care or show a block dialog) and a pending update
 * (show an update dialog).
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.supportedapps

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.widget.dialog.AppUpdateDialog
import com.samsung.android.service.stplatform.ui.view.widget.dialog.BlockChildDialog
import com.samsung.android.service.stplatform.ui.view.widget.preference.CustomIconPreference
import com.samsung.android.service.stplatform.ui.viewmodel.common.AppCommonViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.companionapps.CompanionAppsListViewModel
import com.samsung.android.service.stplatform.util.PackageUtil
import r6.NavigationUtils
import t6.StringResources
import v6.AppAnalytics
import v6.DeepLinkNavigator
import w6.ViewState
import x6.ResourceIds
import x6.StringIds
import x6.StyleIds
import z6.CompanionAppResources

class CompanionAppsListFragment : PagedResultRepositoryContract() {

    private val companionAppsListViewModelDelegate = viewModels<CompanionAppsListViewModel>()
    private val companionAppsListViewModel by companionAppsListViewModelDelegate

    private val appCommonViewModelDelegate = viewModels<AppCommonViewModel>()
    private val appCommonViewModel by appCommonViewModelDelegate

    /**
     * Lazy so that requireContext() runs only on first use; a plain initializer would run at
     * construction, before the fragment is attached, when requireContext() throws.
     */
    private val companionAppsResourcesDelegate = lazy {
        CompanionAppResources(requireContext())
    }

    private val companionAppsResources by companionAppsResourcesDelegate

    override fun getTitle() = getString(StringIds.companion_apps)

    /**
     * Creates an Intent to launch the App Detail screen for [packageName].
     *
     * The orientation extra is -1 when [AppAnalytics.shouldReverse] is true, else 1.
     */
    private fun createAppDetailIntent(packageName: String) = Intent().apply {
        action = "com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SHORTCUT_APP_DETAIL_ACTIVITY"
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val orientation = if (AppAnalytics.shouldReverse(requireActivity())) -1 else 1
        putExtras(Bundle().apply {
            putString(PackageNameExtra, packageName)
            putInt(Orientation, orientation)
        })
    }

    /**
     * Handles the state when the ST app is blocked.
     *
     * If the parental care app is installed, opens it and finishes the activity.
     * Otherwise, shows a block dialog that finishes the activity when confirmed.
     */
    private fun handleSTAppBlockState() {
        if (PackageUtil.isPackageInstalled(requireContext(), "com.samsung.android.app.parentalcare")) {
            DeepLinkNavigator.openParentalCare(requireContext())
            requireActivity().finishAfterTransition()
        } else {
            BlockChildDialog(requireActivity())
                .setPositiveButton(android.R.string.ok) { requireActivity().finish() }
                .showDialog(false)
        }
    }

    private fun addScreenTitle() {
        val stAppName = PackageUtil.getAppLabel(requireContext(), PackageName.ST_APP.fullName)

        // Anonymous subclass that restyles the title TextView on every bind, before the superclass
        // binds it; if no title view is found, the default styling stays.
        val preference = object : PreferenceCategory(requireContext()) {
            override fun onBindViewHolder(holder: PreferenceViewHolder) {
                holder.findViewById(android.R.id.title)?.let {
                    val textView = it as TextView
                    textView.setTextAppearance(StyleIds.CommonDescriptionTextStyle)
                }
                super.onBindViewHolder(holder)
            }
        }

        g2().Z0(preference)
        // The description text is built with the ST app label, which getAppLabel reads from the
        // package name above.
        preference.Q0(
            StringResources.getString(
                requireContext(),
                StringIds.companion_apps_screen_description_text,
                stAppName
            )
        )
        preference.M0(false)
    }

    private fun refreshPreferences(companionAppsList: List<String>) {
        // Runs on each non-empty Success emission; the title is added before the app entries so it
        // stays at the top.
        g2().h1()
        addScreenTitle()

        addAppPreferences(companionAppsList)
    }

    private fun addAppPreferences(companionAppsList: List<String>) {
        // One category per package name, each wrapping one preference; for example, a list of two
        // package names gives the title plus two categories with one entry each, in list order.
        companionAppsList.forEach { key ->

            // add child PreferenceCategory
            val preferenceCategory = PreferenceCategory(requireContext())
            g2().Z0(preferenceCategory)

            // add Preference
            val preference = CustomIconPreference(requireContext()).also {
                // The preference is attached to its category before its label, icon, summary and
                // intent are set.
                preferenceCategory.Z0(it)
            }.apply {
                Q0(
                    PackageUtil.getAppLabel(requireContext(), key)
                )
                setIcon(requireContext().packageManager.getApplicationIcon(key))
                N0(companionAppsResources.getSummary(key))
                // The intent carries the package name and orientation extras from
                // createAppDetailIntent.
                setIntent(createAppDetailIntent(key))
            }

            // add OnPreferenceClickListener
            preference.setOnPreferenceClickListener { onAppPreferenceClicked(key, it) }
        }
    }

    private fun onAppPreferenceClicked(key: String, preference: Preference): Boolean {
        NavigationUtils.openAppDetail(requireContext(), key)
        // Returning false tells Preference the click was not consumed, so its default click
        // handling continues, and that handling starts the intent set on the preference.
        return false
    }

    override fun T0() {
        NavigationUtils.releaseNavigation(requireContext())
        super.T0()
    }

    private fun observeData() {
        companionAppsListViewModel.uiState.observeFlow {
            // States other than Success are ignored, so the list keeps whatever was last built.
            if (it is ViewState.Success<List<String>>) {
                val companionAppsList = it.value

                // An empty list finishes the activity instead of showing only the description.
                if (companionAppsList.isEmpty()) {
                    requireActivity().finish()
                } else {
                    refreshPreferences(companionAppsList)
                }
            }
        }

        appCommonViewModel.stAppBlockFlow.observeFlow {
            // Only a Success value of true triggers the blocked handling; false or any other state
            // leaves the screen as it is.
            if (it is ViewState.Success) {
                val isSTAppBlocked = it.value

                if (isSTAppBlocked) {
                    handleSTAppBlockState()
                }
            }
        }
    }

    private fun onToolbarClicked(view: View?) {
        // Clicking the toolbar opens debug settings only when the view model allows it; setPackage
        // limits the intent to activities in this app's own package.
        if (companionAppsListViewModel.isAbleToLaunchDebugSettings()) {
            Intent(
                "com.samsung.android.service.stplatform.ACTION_LAUNCH_DEBUG_SETTINGS"
            ).apply { setPackage(requireContext().packageName) }.also { startActivity(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().findViewById<Toolbar>(ResourceIds.toolbar).apply {
            setOnClickListener { onToolbarClicked(it) }
            isFocusable = false
        }

        observeData()
        companionAppsListViewModel.start(getLaunchArgument())

        appCommonViewModel.appUpdates.subscribeFlow {
            if (it is ViewState.Success) {
                // The update dialog opens only for a Success value of true.
                if (it.value) AppUpdateDialog(requireActivity()).show()
            }
        }
    }

    companion object {
        /**
         * Bundle keys used by createAppDetailIntent for the package name and orientation extras.
         */
        private const val PackageNameExtra = "package_name"
        private const val Orientation = "orientation"
    }
}
