/*
 * Adds a sleep-detection entry to the more-options category and shows it only while a watch is
 * known. The watch view model's state feeds updateWatchInfo. That method stores the watch, adds or
 * removes the entry, and recomputes the category's visibility. The bedtime view model's state
 * applies the same visibility again once its configuration has loaded. hasDevices reads watchInfo
 * and that configuration, and writes selectedModes before it answers.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchBedtimeMoreOptionsViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel
import android.bluetooth.BluetoothDevice
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel

class WatchBedtimeMoreOptionsComponent(
    parentFragment: PreferenceFragmentCompat,
    packageName: String,
    configurationGroupType: ConfigurationGroupType
) : MoreOptionsComponent(parentFragment, packageName, configurationGroupType) {

    /**
     * Set only by updateWatchInfo. Null hides sleep detection and changes which mode hasDevices
     * picks.
     */
    var watchInfo: BluetoothDevice? = null

    val bedtimeViewModel: WatchBedtimeMoreOptionsViewModel by parentFragment.viewModels()
    private val watchViewModel: WatchViewModel by parentFragment.viewModels()
    /**
     * A single instance that prepareView and updateWatchInfo add, remove and toggle as the watch
     * comes and goes.
     */
    private val sleepDetectionPreference = Preference(parentFragment.requireContext(), null)
    /**
     * Makes updateWatchInfo register its extra observer only once, even when a watch is reported
     * many times.
     */
    private var isWatchSyncObserved = false

    override fun prepareView(refresh: Boolean) {
        super.prepareView(refresh)

        sleepDetectionPreference.apply {
            key = "watch_sleep_detection"
            isIconSpaceReserved = false
            isPersistent = false
            setTitle(StringResourceIds.watch_sleep_detection)
            onPreferenceClickListener = MoreOptionsPreferenceListener(this@WatchBedtimeMoreOptionsComponent, 2)
            order = 0
            moreOptionsPreferenceCategory.addPreference(this)
        }

        // The watch view model's first state (still looking for the watch) is no answer yet: only a found watch or none counts.
        observeStateOnStarted(watchViewModel.uiState) { if (it !is ColorTemperatureViewModel) updateWatchInfo((it as? Loaded<*>)?.value as? BluetoothDevice) }

        // States that arrive before the configuration has loaded are ignored, so the visibility
        // set by updateWatchInfo stays in place.
        observeStateOnStarted(bedtimeViewModel.uiState) {
            if (bedtimeViewModel.configuration != null) {
                sleepDetectionPreference.setVisible(watchInfo != null)
                syncLocationRestrictionOption()
            }
        }
    }

    /**
     * Besides answering, this writes selectedModes on the loaded configuration. It does nothing to
     * selectedModes when no configuration exists.
     */
    override fun hasDevices(): Boolean {
        val viewModel = bedtimeViewModel
        val hasWatch = watchInfo != null
        val groups = viewModel.configuration?.configurationGroups ?: emptyList()
        var isBedTimeEnabled = false
        var isSleepTimeEnabled = false
        // Only enabled groups are scanned, so a flag becomes true only when an enabled group of
        // that type exists.
        for (group in groups.filter { it.isEnabled }) {
            if (group.configurationGroupType == ConfigurationGroupType.BedTime) {
                isBedTimeEnabled = group.isEnabled
            }
            if (group.configurationGroupType == ConfigurationGroupType.SleepTime) {
                isSleepTimeEnabled = group.isEnabled
            }
        }
        RegistryHolder.logger.debug("setSelectedModes $hasWatch")
        // For example, a watch with enabled BedTime and no enabled SleepTime gives -1. Enabled
        // SleepTime with a watch gives 3, whatever BedTime is. No watch gives 4.
        if (hasWatch && isBedTimeEnabled && !isSleepTimeEnabled) {
            viewModel.configuration?.selectedModes = -1
        } else if (hasWatch && isSleepTimeEnabled) {
            viewModel.configuration?.selectedModes = 3
        } else {
            viewModel.configuration?.selectedModes = 4
        }

        val deviceListViewModel = deviceListViewModel
        if (
            (watchInfo == null) &&
            (deviceListViewModel.packageName == PackageName.CLOCK.fullName)
        ) {
            // For the clock package without a watch, BedTime and SleepTime both require a device
            // and an enabled BedTime configuration. Every other case uses hasEnabledConfigurationGroup.
            val groupType = deviceListViewModel.configurationGroupType
            if (groupType == ConfigurationGroupType.BedTime || groupType == ConfigurationGroupType.SleepTime) {
                return !deviceListViewModel.getDevicesForPendingLocation().isEmpty() &&
                    deviceListViewModel.hasEnabledConfiguration(ConfigurationGroupType.BedTime)
            }
        }
        return deviceListViewModel.hasEnabledConfigurationGroup()
    }

    /**
     * Only the routines package turns location restriction off; the clock package and every other
     * package keep it.
     */
    override fun isLocationRestrictionSupported(): Boolean {
        return packageName != PackageName.ROUTINES.fullName
    }

    /**
     * Runs after the base class decides the category's visibility. A visible sleep-detection entry
     * keeps the category shown even when the base would hide it.
     */
    override fun syncLocationRestrictionOption() {
        super.syncLocationRestrictionOption()
        moreOptionsPreferenceCategory.setVisible(
            (moreOptionsPreferenceCategory.isVisible) or (sleepDetectionPreference.isVisible)
        )
    }

    /**
     * Receives null when no watch was found, which removes and hides the entry.
     */
    private fun updateWatchInfo(watchInfo: BluetoothDevice?) {
        RegistryHolder.logger.debug("Watch : ${watchInfo ?: "empty"}")
        this.watchInfo = watchInfo
        val hasWatch = watchInfo != null
        val preference = sleepDetectionPreference
        if (hasWatch) {
            moreOptionsPreferenceCategory.addPreference(preference)
            // The observer keeps the category's visibility in step with later bedtime states,
            // separately from the check in prepareView.
            if (!isWatchSyncObserved) {
                isWatchSyncObserved = true
                observeStateOnStarted(bedtimeViewModel.uiState) { syncLocationRestrictionOption() }
            }
        } else {
            val category = moreOptionsPreferenceCategory
            // Removing it makes the attached adapter resync the preference hierarchy.
            category.removePreference(preference)
        }
        // Visibility is set after the add or remove step, so the resync on the next line sees the
        // current value.
        preference.setVisible(hasWatch)
        syncLocationRestrictionOption()
    }
}
