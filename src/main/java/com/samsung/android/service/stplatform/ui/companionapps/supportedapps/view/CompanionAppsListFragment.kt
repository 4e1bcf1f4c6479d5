/*
 * Shows the companion apps that the list view model reports as a preference list, and rebuilds the
 * list each time a Loaded state with package names arrives. Each app row shows its label, icon and
 * summary, and carries an intent to a detail activity with the package name and layout direction.
 * A second observer on the common view model's block state either hands off to AuthUtils and
 * closes the activity, or shows a dialog whose OK button closes it. onViewCreated finds the caller
 * package, passes it to start, and then shows an update dialog whenever an update is reported as
 * required.
 */
package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.samsung.android.service.stplatform.R
import app.resources2.SummaryResolver
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.dialog.AppUpdateDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.BlockChildDialog
import com.samsung.android.service.stplatform.ui.common.view.widget.CustomIconPreference
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel.CompanionAppsListViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.AppCommonViewModel
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import dagger.hilt.android.AndroidEntryPoint
import emoji.AuthUtils
import helper.ActivityHelper
import logging.CompanionAppRegistry

@AndroidEntryPoint
class CompanionAppsListFragment : Hilt_CompanionAppsListFragment() {
    private val supportedAppsViewModel: CompanionAppsListViewModel by viewModels()
    private val commonViewModel: AppCommonViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; the resolver is built
     * the first time a package other than S_HEALTH needs a summary.
     */
    private val companionAppsResources by lazy { SummaryResolver(requireContext()) }

    override fun onResume() {
        // This runs on every resume, so coming back to the screen logs another screen view.
        CompanionAppRegistry.sendScreenViewLog(
            requireContext(),
            R.string.companion_apps_screen
        )
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.apply {
            // The fifth quick tap opens the debug settings, an action of this package only.
            setOnClickListener {
                // Every toolbar click asks the view model, and the activity starts only when it
                // returns true.
                if (supportedAppsViewModel.isAbleToLaunchDebugSettings()) {
                    startActivity(Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_DEBUG_SETTINGS").setPackage(requireContext().packageName))
                }
            }
            isFocusable = false
        }

        supportedAppsViewModel.state.observeStateOnStarted { state ->
            if (state !is Loaded<*>) return@observeStateOnStarted
            // The Loaded value is read as the package names to show, and rows keep this order.
            val supportedApps = state.value as List<String>
            // An empty list closes the host activity instead of showing a screen with only its
            // description.
            if (supportedApps.isEmpty()) {
                requireActivity().finish()
                return@observeStateOnStarted
            }

            // Clearing first means a later Loaded state replaces the rows instead of adding a
            // second copy.
            preferenceScreen.removeAll()
            // This category's title is shown as description text, with the same horizontal padding
            // on both sides and none at top or bottom, before the default binding runs.
            val screenTitlePreference = object : PreferenceCategory(requireContext()) {
                override fun onBindViewHolder(holder: PreferenceViewHolder) {
                    (holder.findViewById(android.R.id.title) as TextView?)?.apply {
                        setTextAppearance(R.style.CommonDescriptionTextStyle)
                        setPadding(
                            this@CompanionAppsListFragment.resources.getDimensionPixelSize(R.dimen.common_text_description_pref_margin_horizontal),
                            0,
                            this@CompanionAppsListFragment.resources.getDimensionPixelSize(R.dimen.common_text_description_pref_margin_horizontal),
                            0
                        )
                    }
                    super.onBindViewHolder(holder)
                }
            }
            preferenceScreen.addPreference(screenTitlePreference)
            screenTitlePreference.apply {
                // The description embeds the label of the ST_APP package.
                title =
                    getString(R.string.companion_apps_screen_description_text, PackageInfoUtil.getAppLabel(requireContext(), PackageName.ST_APP.fullName))
                isSingleLineTitle = false
            }

            for (packageName in supportedApps) {
                // Each app sits in its own category, so every row is a separate group.
                val preferenceCategory = PreferenceCategory(requireContext())
                preferenceScreen.addPreference(preferenceCategory)
                CustomIconPreference(requireContext(), packageName).apply {
                    preferenceCategory.addPreference(this)
                    title = PackageInfoUtil.getAppLabel(requireContext(), packageName)
                    val iconDrawable = requireContext().packageManager.getApplicationIcon(packageName)
                    icon = iconDrawable

                    // S_HEALTH gets a fixed string resource, and every other package gets its
                    // summary from companionAppsResources.
                    val summary =
                        if (PackageName.S_HEALTH.fullName == packageName) {
                            getString(R.string.companion_apps_health_summary)
                        } else {
                            companionAppsResources.getSummary(packageName)
                        }
                    setSummary(summary)
                    // A right-to-left layout, for example an Arabic locale, sends -1, and any
                    // other layout sends 1.
                    val orientation = if (ActivityHelper.isLayoutRtl(requireActivity())) -1 else 1
                    val intent = Intent()
                    intent.action = "com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SHORTCUT_APP_DETAIL_ACTIVITY"
                    // REORDER_TO_FRONT brings an existing instance of the detail activity forward
                    // instead of stacking a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtras(Bundle().apply {
                        putString("package_name", packageName)
                        putInt("orientation", orientation)
                    })
                    // Because the click listener returns false, the preference framework starts
                    // this intent when the row is tapped.
                    this.intent = intent
                    setOnPreferenceClickListener {
                        false
                    }
                }
            }
            // A trailing empty category follows the last app row.
            preferenceScreen.addPreference(PreferenceCategory(requireContext()))
        }

        commonViewModel.stBlockFlow.observeStateOnStarted { state ->
            if (state !is Loaded<*>) return@observeStateOnStarted
            val isBlocked = state.value as Boolean
            // Only a Loaded true value acts; false leaves the screen open.
            if (isBlocked.not()) return@observeStateOnStarted

            // With the parental care package installed, AuthUtils handles the block and the
            // activity closes with its transition. Otherwise the dialog cannot be cancelled, so
            // only OK dismisses it, which also finishes the activity.
            if (PackageInfoUtil.isPackageInstalled(requireContext(), "com.samsung.android.app.parentalcare")) {
                AuthUtils.onAppBlocked(requireContext())
                requireActivity().finishAfterTransition()
            } else {
                BlockChildDialog(requireActivity()).apply {
                    addPositiveButton(android.R.string.ok) {
                        requireActivity().finish()
                    }
                }.showCancellable(false)
            }
        }

        // callingActivity is non-null only when the activity was started for a result.
        var caller: String? = requireActivity().callingActivity?.packageName
        if(caller.isNullOrEmpty()) {
            // Falls back to the part of the referrer after its last slash.
            caller = requireActivity().referrer?.toString()?.let { it.substring(it.lastIndexOf("/") + 1) } ?: ""
        }
        // caller can be an empty string when neither the calling activity nor the referrer gives a
        // package.
        supportedAppsViewModel.start(caller)
        commonViewModel.appUpdateFlow.collectLatest { state ->
            if (state !is Loaded<*>) return@collectLatest
            val isUpdateRequired = state.value as Boolean
            // collectLatest shows a new dialog for each Loaded true value it receives.
            if (isUpdateRequired) AppUpdateDialog(requireActivity()).show()
        }
    }

    override fun getTitle(): String {
        return getString(R.string.companion_apps)
    }
}
