/*
 * Builds the NavDirections for each way out of the routine and wake-up configuration screen. Each
 * of the eight companion functions gives the package name, device item and configuration group
 * type, in the order received, to the constructor of one action class, and returns it as
 * NavDirections so callers never name the concrete type. The private constructor rules out
 * instances, leaving the companion as the class's whole surface. The functions hold no state, so
 * calling one has no effect on the others.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the routinesConfiguration screen, by the names that its callers use.
 */
class RoutinesConfigurationFragmentDirections private constructor() {
    /**
     * Kotlin calls these on the class name directly; Java callers need
     * RoutinesConfigurationFragmentDirections.Companion, as there is no JvmStatic.
     */
    companion object {
        /**
         * Seven of the functions use the full actionRoutinesConfigurationFragmentTo...Fragment
         * form; each returns the class of the same name.
         */
        fun actionRoutinesConfigurationFragmentToAirConditionerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesConfigurationFragmentToAirPurifierFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesConfigurationFragmentToBlindFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesConfigurationFragmentToLightFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesConfigurationFragmentToNetworkAudioFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesConfigurationFragmentToSwitchAndPlugFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)

        /**
         * This is the only television function among the routines destinations; it leads to the
         * television-and-projector action.
         */
        fun actionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(packageName, deviceItem, configurationGroupType)

        /**
         * The one short-named function here: the robot cleaner is reached through
         * routinesToRobotCleanerAction, not an actionRoutinesConfigurationFragmentTo... name.
         */
        fun routinesToRobotCleanerAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            RoutinesToRobotCleanerAction(packageName, deviceItem, configurationGroupType)
    }
}
