/*
 * Each function in the companion builds a new action object from the same three arguments, passed
 * in the order packageName, deviceItem, configurationGroupType, and returns it typed only as
 * NavDirections, the type the Navigation library's navigate takes. The private constructor leaves
 * the companion as the only entry point. Nothing here checks the arguments or holds state, so
 * which screen opens and what it receives rest on each action class.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the routinesSleepMode screen, by the names that its callers use.
 */
class RoutinesSleepModeFragmentDirections private constructor() {
    /**
     * Callers reach these as static-style calls on the class name. The names mix the
     * Fragment-to-Fragment form with the short actionRoutinesSleepModeTo form, and each must be
     * used exactly as spelled.
     */
    companion object {
        /**
         * The NavDirections return type hides the concrete class, so a caller can read the values
         * back only through the NavDirections arguments.
         */
        fun actionRoutinesSleepModeFragmentToAirConditionerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesSleepModeFragmentToAirPurifierFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesSleepModeFragmentToNetworkAudioFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesSleepModeFragmentToRobotCleanerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesSleepModeFragmentToSwitchAndPlugFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)

        /**
         * Kotlin's non-null parameter types keep null out of all three arguments for Kotlin
         * callers.
         */
        fun actionRoutinesSleepModeToBlind(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeToBlind(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesSleepModeToLight(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeToLight(packageName, deviceItem, configurationGroupType)

        fun actionRoutinesSleepModeToTelevisionAndProjector(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionRoutinesSleepModeToTelevisionAndProjector(packageName, deviceItem, configurationGroupType)
    }
}
