/*
 * Builds the NavDirections for each way out of the bedtime configuration screen. Each of the eight
 * companion functions takes the caller's package name, the chosen device item and the
 * configuration group type, and hands all three, in that order, to the constructor of one action
 * class. The private constructor keeps the class from being instantiated, so these functions are
 * its only entry points. Each returns the NavDirections interface rather than its concrete class,
 * so a caller sees only what the Navigation library's NavController.navigate accepts.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the bedtimeConfiguration screen, by the names that its callers use.
 */
class BedtimeConfigurationFragmentDirections private constructor() {
    /**
     * Kotlin callers write
     * BedtimeConfigurationFragmentDirections.actionBedtimeToAirConditioner(...). Without
     * JvmStatic, Java callers must go through the Companion field.
     */
    companion object {
        /**
         * Every call constructs a fresh action object, so two navigations never share one
         * instance.
         */
        fun actionBedtimeConfigurationFragmentToLightFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionBedtimeConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType)

        fun actionBedtimeConfigurationFragmentToNetworkAudioFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionBedtimeConfigurationFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType)

        fun actionBedtimeConfigurationFragmentToRobotCleanerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionBedtimeConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType)

        fun actionBedtimeConfigurationFragmentToSwitchAndPlugFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)

        /**
         * The names here follow no single pattern (actionBedtimeConfigurationFragmentTo...,
         * actionBedtimeTo..., bedtime...Action), so a caller must use the exact name of the
         * destination it wants.
         */
        fun actionBedtimeToAirConditioner(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionBedtimeToAirConditioner(packageName, deviceItem, configurationGroupType)

        fun actionBedtimeToAirPurifier(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionBedtimeToAirPurifier(packageName, deviceItem, configurationGroupType)

        fun bedtimeConfigurationToBlindAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            BedtimeConfigurationToBlindAction(packageName, deviceItem, configurationGroupType)

        /**
         * The television destination has only this short name; there is no
         * actionBedtimeConfigurationFragmentTo... form for it.
         */
        fun bedtimeTelevisionAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            BedtimeTelevisionAction(packageName, deviceItem, configurationGroupType)
    }
}
