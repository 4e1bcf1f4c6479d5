/*
 * Builds the NavDirections for each way out of the calendar-event configuration screen. Each of
 * the eight companion functions passes the package name, device item and configuration group type
 * unchanged, and in the same order, to one action class's constructor, and returns the result
 * typed as NavDirections. The private constructor leaves the companion functions as the only way
 * to use the class. Callers pick a destination only by choosing which function to call.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the calendarConfiguration screen, by the names that its callers use.
 */
class CalendarConfigurationFragmentDirections private constructor() {
    /**
     * No JvmStatic is present, so Java code reaches these functions through
     * CalendarConfigurationFragmentDirections.Companion, while Kotlin calls them on the class
     * name.
     */
    companion object {
        /**
         * The blind destination; none of the functions checks its arguments, so whatever the
         * caller passes goes straight into the action.
         */
        fun actionCalendarConfigurationFragmentToBlindFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionCalendarConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType)

        fun actionCalendarConfigurationFragmentToLightFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionCalendarConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType)

        fun actionCalendarConfigurationFragmentToNetworkAudioFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionCalendarConfigurationFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType)

        fun actionCalendarConfigurationFragmentToRobotCleanerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionCalendarConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType)

        /**
         * From here on, the names drop the Fragment words (actionCalendarTo...,
         * calendarTo...Action); each function still returns the class that shares its name.
         */
        fun actionCalendarToSwitchAndPlug(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionCalendarToSwitchAndPlug(packageName, deviceItem, configurationGroupType)

        fun actionCalendarToTelevisionAndProjector(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionCalendarToTelevisionAndProjector(packageName, deviceItem, configurationGroupType)

        fun calendarToAirConditionerAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            CalendarToAirConditionerAction(packageName, deviceItem, configurationGroupType)

        /**
         * The last of the eight. Adding a destination means adding both a function here and a
         * matching action class.
         */
        fun calendarToAirPurifierAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            CalendarToAirPurifierAction(packageName, deviceItem, configurationGroupType)
    }
}
