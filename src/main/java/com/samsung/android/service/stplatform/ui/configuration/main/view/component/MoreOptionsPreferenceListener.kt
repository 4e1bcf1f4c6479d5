/*
 * Acts as the click and change listener for more-options preferences, casting the owner to the
 * component each path needs. A click with type 1 logs the run-scenes count and opens scene
 * selection. Any other type treats the owner as the watch bedtime component, logs a screen event,
 * marks the watch sleep screen shown and opens it. A change treats the owner as the clock wake-up
 * component, stores the alarm-dismissed value and logs it. Each path returns true.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import app.menu.RunScenesRegistry
import app.analytics.SaLogHelper
import androidx.preference.Preference
import androidx.navigation.fragment.NavHostFragment
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ActionBedtimeConfigurationFragmentToWatchSleepFragment
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel
import com.samsung.android.service.stplatform.util.SalogInitializer
import analytics.ActivityHelper
import app.menu.DeviceMenuLogger

/**
 * type selects the click path, and owner must be the component class that path casts to, or the
 * cast throws.
 */
class MoreOptionsPreferenceListener(
    val owner: PreferenceBaseComponent,
    val type: Int
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (type) {
            1 -> {
                val runScenesComponent = owner as RunScenesComponent

                val runScenesViewModel: RunScenesViewModel =
                    runScenesComponent.runScenesViewModel
                val sceneCount = runScenesViewModel.selectedSceneCount
                RegistryHolder.logger.log("logRunScenesClickAction, scenes count: $sceneCount")
                // Send SA log for scene count
                val moduleResId = DeviceMenuLogger.getScreenResId(
                    runScenesViewModel.packageName,
                    runScenesViewModel.configurationGroupType
                )
                // Looks up the action resource by a key built from package name and group; a
                // missing entry becomes -1 through the elvis fallback.
                val actionResId = RunScenesRegistry.runScenes[
                    SaLogHelper.buildPackageKey(
                        runScenesViewModel.packageName,
                        runScenesViewModel.configurationGroupType
                    )
                ] as Int? ?: -1
                // The event is sent only when both resources were found. If either is -1, logging
                // is skipped, but navigation below still happens.
                if (moduleResId != -1 && actionResId != -1) {
                    SalogInitializer.sendEvent(
                        runScenesViewModel.context.getString(moduleResId),
                        runScenesViewModel.context.getString(actionResId),
                        sceneCount
                    )
                }
                NavHostFragment.findNavController(runScenesComponent.parentFragment)
                .navigate(runScenesComponent.sceneSelectionNavDirections)
            }

            else -> {
                val watchBedtimeMoreOptionsComponent = owner as WatchBedtimeMoreOptionsComponent
                val fragment = watchBedtimeMoreOptionsComponent.fragment
                val context = fragment.requireContext()
                val packageName = watchBedtimeMoreOptionsComponent.packageName
                ActivityHelper.sendScreenEvent(
                    context,
                    DeviceMenuLogger.getScreenResId(
                        packageName,
                        watchBedtimeMoreOptionsComponent.configurationGroupType
                    ),
                    R.string.event_watch_sleep_select
                )
                watchBedtimeMoreOptionsComponent.bedtimeViewModel.markWatchSleepScreenShown()

                val watchBedtimeViewModel = watchBedtimeMoreOptionsComponent.bedtimeViewModel
                // Copies the package label into the view model's activityDataHolder description
                // before navigating.
                watchBedtimeViewModel.activityDataHolder.description =
                    watchBedtimeViewModel.getPackageLabel()
                val navController = NavHostFragment.findNavController(watchBedtimeMoreOptionsComponent.parentFragment)
                val title = fragment.requireContext().getString(
                    R.string.watch_sleep_detection)
                // The destination receives the SleepTime group, the localized watch sleep
                // detection title, and this component's package name.
                navController.navigate(
                    ActionBedtimeConfigurationFragmentToWatchSleepFragment(
                        ConfigurationGroupType.SleepTime, title,
                        packageName)
                )
            }
        }
        return true
    }

    override fun onPreferenceChange(preference: Preference, serializable: Any): Boolean {
        val clockWakeUpMoreOptionsComponent =
            owner as ClockWakeUpMoreOptionsComponent
        val moreOptionsViewModel: MoreOptionsViewModel =
            clockWakeUpMoreOptionsComponent.moreOptionsViewModel
        // Maps the switch to 1 for on and 0 for off.
        val selectedValue = if (serializable as Boolean) 1 else 0
        RegistryHolder.logger.log("updateAlarmDismissedMenuValue: selectedValue: $selectedValue")
        // With no configuration loaded, neither selectedModes nor the options state is updated,
        // but the event below is still sent.
        moreOptionsViewModel.configuration?.let {
            it.selectedModes = selectedValue
            moreOptionsViewModel.updateMoreOptionsState()
        }

        // The logged id follows a different mapping: off (0) logs 1 and on (1) logs 2.
        val selectedId = if (selectedValue == 0) 1L else 2L

        // The screen resource is looked up for the clock package and wake-up group, whatever
        // package the owner holds.
        val updateMenuModuleResId =
            DeviceMenuLogger.getScreenResId(
                PackageName.CLOCK.fullName, ConfigurationGroupType.WakeUpTime
            )
        val eventResId = R.string.event_alarm_dismissed_select

        if (updateMenuModuleResId != -1 && eventResId != -1) {
            SalogInitializer.sendEvent(
                moreOptionsViewModel.context.getString(updateMenuModuleResId),
                moreOptionsViewModel.context.getString(eventResId),
                selectedId
            )
        }

        return true
    }
}
