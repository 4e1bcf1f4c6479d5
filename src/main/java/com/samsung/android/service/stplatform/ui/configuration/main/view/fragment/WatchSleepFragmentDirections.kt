/*
 * Builds the watch sleep screen's exits. Each companion function creates a new action object from
 * its arguments, in the order given, and returns it as NavDirections for the Navigation library's
 * navigate. Nine of the ten take packageName, deviceItem and configurationGroupType; the
 * scene-selection exit takes no device. The private constructor leaves only the companion in use,
 * and no state or argument check lives here.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the watchSleep screen, by the names that its callers use.
 */
class WatchSleepFragmentDirections private constructor() {
    /**
     * WatchSleepFragmentBase's getDefaultNavDirections must return a NavDirections, and each of
     * these factories yields a value of that type.
     */
    companion object {
        fun actionWatchSleepFragmentToAirPurifierFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType)

        /**
         * Unlike the device-type exits, this one names a base device screen; it takes the same
         * three arguments.
         */
        fun actionWatchSleepFragmentToBaseDeviceFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToBaseDeviceFragment(packageName, deviceItem, configurationGroupType)

        fun actionWatchSleepFragmentToBlindFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToBlindFragment(packageName, deviceItem, configurationGroupType)

        fun actionWatchSleepFragmentToLightFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToLightFragment(packageName, deviceItem, configurationGroupType)

        fun actionWatchSleepFragmentToNetworkAudioFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType)

        fun actionWatchSleepFragmentToRobotCleanerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType)

        /**
         * Takes no DeviceItem, so a caller holding only a package name and a group type can build
         * it; passing a device here does not compile.
         */
        fun actionWatchSleepFragmentToSceneSelectionFragment(packageName: String, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToSceneSelectionFragment(packageName, configurationGroupType)

        fun actionWatchSleepFragmentToSwitchAndPlugFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWatchSleepFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)

        /**
         * The last two use the watchSleepTo...Action form rather than
         * actionWatchSleepFragmentTo..., and both spellings must be used as they stand.
         */
        fun watchSleepToAirConditionerAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            WatchSleepToAirConditionerAction(packageName, deviceItem, configurationGroupType)

        fun watchSleepToTelevisionAndProjectorAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            WatchSleepToTelevisionAndProjectorAction(packageName, deviceItem, configurationGroupType)
    }
}
