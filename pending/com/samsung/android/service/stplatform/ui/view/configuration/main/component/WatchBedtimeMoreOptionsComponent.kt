/*
 * Shows a watch sleep detection entry in a bedtime more-options preference category and keeps it
 * in step with two view models. When the category is enabled, the entry is created and observers
 * start. Watch state sets or clears a nullable permission state, which adds or removes the entry,
 * and bedtime UI state drives the summary text and colour. The badge observer starts once, on the
 * first non-null permission state. The permission state field is shared by the badge, support and
 * visibility logic, with null meaning the entry is hidden.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.h_2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.main.fragment.BedtimeNavigation
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.WatchBedtimeMoreOptionsViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.WatchSleepUiState
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.WatchViewModel
import com.samsung.android.service.stplatform.util.PackageUtil
import helper.ComponentHelper
import app.logging.Logger
import permission.PermissionState
import resources.BadgeResources
import resources.ColorResources
import resources.DialogStrings
import state.ViewState
import text.StringResources

class WatchBedtimeMoreOptionsComponent(
    parentFragment: h_2,
    packageName: String,
    configurationGroupType: ConfigurationGroupType,
) : MoreOptionsComponent(parentFragment, packageName, configurationGroupType) {

    /**
     * Both view models are scoped to the parent fragment and resolved on first access through the
     * bedtimeViewModel and watchViewModel getters.
     */
    private val bedtimeViewModelLazy: Lazy<WatchBedtimeMoreOptionsViewModel> = parentFragment.viewModels()
    private val watchViewModelLazy: Lazy<WatchViewModel> = parentFragment.viewModels()
    private val watchPreference: Preference = Preference(context)
    /**
     * Set from a Success watch state and cleared to null on WidgetStateClosed; isOptionSupported
     * and observeBadgeData read it.
     */
    private var permissionState: PermissionState? = null
    /**
     * Ensures repeated setPermissionState calls register only one badge collector.
     */
    private var isBadgeObserved = false

    fun observeWatchData() {
        // Any other ViewState variant is ignored, so the last permission state is kept.
        observeStateOnStarted(watchViewModel.watchState) { watchState ->
            when (watchState) {
                is ViewState.WidgetStateClosed -> setPermissionState(null)
                is ViewState.Success -> setPermissionState(
                    watchState.get() as PermissionState
                )

                else -> {}
            }
        }
        observeStateOnStarted(bedtimeViewModel.uiState) { modeState ->
            if (modeState is ViewState.Success) {
                // An empty summary falls through to the default text chosen in updateSummary.
                updateSummary((modeState.get() as WatchSleepUiState).getSummary())
            }
        }
    }

    fun navigateToWatchSleepDetection() {
        ComponentHelper.onWatchSleepDetectionClicked(
            context, packageName, configurationGroupType
        )
        bedtimeViewModel.markWatchSleepScreenShown()
        bedtimeViewModel.notifyMoreOptionsChanged()
        // Navigation always passes ConfigurationGroupType.SleepTime, whatever group type this
        // component was built with.
        NavHostFragment.findNavController(parentFragment).navigate(
            BedtimeNavigation.watchSleepDetectionDirection(
                context.getString(DialogStrings.watch_sleep_detection),
                packageName,
                ConfigurationGroupType.SleepTime
            )
        )
    }

    fun updateBadge(isWatchScreenShown: Boolean) {
        // A null permission state counts as granted, so no error badge appears without watch data.
        // For example, shown=true with isGranted=false gives the error badge, while shown=true
        // with a null state gives 0.
        val isWatchPermissionGranted = permissionState?.isGranted ?: true
        Logger.appLogger.log("updateBadge isWatchPermissionGranted: $isWatchPermissionGranted , isWatchScreenShown : $isWatchScreenShown")

        watchPreference.x0(!isWatchScreenShown)
        // The error badge only appears once the watch screen was shown and permission is still missing
        watchPreference.S0(
            if (isWatchScreenShown && !isWatchPermissionGranted) {
                BadgeResources.watch_permission_error_badge
            } else 0
        )
    }

    fun updateSummary(summary: String) {
        val updatedSummary: String
        @ColorRes val color: Int
        // An empty summary is replaced by the formatted default text, which includes the app
        // label, and uses the sub-text colour. A non-empty summary is shown as given, in the
        // button colour.
        if (summary.isEmpty()) {
            updatedSummary = StringResources.getFormattedString(
                context, DialogStrings.watch_sleep_detection_summary,
                PackageUtil.getAppLabel(
                    context, PackageName.ST_APP.fullName
                )
            )
            color = ColorResources.basic_list_sub_text

        } else {
            updatedSummary = summary
            color = ColorResources.dialog_button_color
        }

        watchPreference.N0(updatedSummary)
        // getColor turns the colour resource id into a colour int.
        watchPreference.w0(context.getColor(color))
    }

    override fun onEnabledStateChanged(isCategoryVisible: Boolean) {
        super.onEnabledStateChanged(isCategoryVisible)
        addPreference()
        observeWatchData()
    }

    override fun isOptionSupported(): Boolean {
        // Both calls are given whether a permission state exists, so support changes once watch
        // state arrives. This getter also applies the selected modes as a side effect.
        bedtimeViewModel.applySelectedModes(permissionState != null)
        return moreOptionsViewModel.isPermissionSupported(permissionState != null)
    }

    override fun shouldShowLocationOption(): Boolean {
        // The location option is hidden only for the ROUTINES package.
        return packageName != PackageName.ROUTINES.fullName
    }

    override fun updateCategoryVisibility() {
        // ORs the category's current flag with the watch preference's flag, so this call can set
        // the flag but never clear it.
        getMoreOptionsPreferenceCategory().R0(
            getMoreOptionsPreferenceCategory().Q() or watchPreference.Q()
        )
    }

    val bedtimeViewModel: WatchBedtimeMoreOptionsViewModel
        get() = bedtimeViewModelLazy.value

    val watchViewModel: WatchViewModel
        get() = watchViewModelLazy.value

    fun setPermissionState(permissionState: PermissionState?) {
        Logger.appLogger.log("Watch : ${permissionState ?: "empty"}");
        this.permissionState = permissionState
        val shouldShow = permissionState != null
        if (shouldShow) {
            getMoreOptionsPreferenceCategory().Z0(watchPreference)
            if (!isBadgeObserved) {
                isBadgeObserved = true
                // Only the first non-null permission state starts the badge observer.
                observeBadgeData()
            }
        } else {
            getMoreOptionsPreferenceCategory().i1(watchPreference)
        }
        watchPreference.R0(shouldShow)
        // Recomputed after the watch preference flag changes, so the category reflects the new
        // value.
        updateCategoryVisibility()
    }

    fun addPreference(): Boolean {
        watchPreference.apply {
            D0("watch_sleep_detection")
            K0(false)
            // Starts with false, and the flag is set to true only once setPermissionState receives
            // a non-null state.
            R0(false)
            P0(DialogStrings.watch_sleep_detection)
            I0 {
                navigateToWatchSleepDetection()
                // The click listener returns true as its click result after starting navigation.
                true
            }
            J0(0)
        }
        return getMoreOptionsPreferenceCategory().Z0(watchPreference)
    }

    fun observeBadgeData() {
        observeStateOnStarted(bedtimeViewModel.uiState) { watchState ->
            Logger.appLogger.log("uiState: $watchState")
            // Emissions that arrive while no permission state is set are skipped, so the badge
            // only changes while the entry is present.
            if (watchState is ViewState.Success && permissionState != null) {
                updateBadge((watchState.get() as WatchSleepUiState).isBadgeShown)
                bedtimeViewModel.updateWatchPreference()
            }
        }
    }

}
