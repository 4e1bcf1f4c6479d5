/*
 * Gives the health-alert screen one factory per device-type destination. Each builds a new action
 * object from packageName, deviceItem and configurationGroupType, in that order, and returns it as
 * NavDirections for the Navigation library's navigate. The class cannot be instantiated, so only
 * the companion is used, and no state is kept and no argument is checked here.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the sHealthAlertConfiguration screen, by the names that its callers use.
 */
class SHealthAlertConfigurationFragmentDirections private constructor() {
    /**
     * The names come in three spellings (actionShealth..., sHealth... and shealth...). Kotlin
     * names are case-sensitive, so a call must match the exact casing.
     */
    companion object {
        fun actionShealthAlertConfigurationFragmentToBlindFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionShealthAlertConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType)

        fun actionShealthAlertConfigurationFragmentToLightFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionShealthAlertConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType)

        /**
         * Takes the same three arguments as the rest; only the action class, and so the
         * destination it names, differs.
         */
        fun sHealthAlertNetworkAudioAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            SHealthAlertNetworkAudioAction(packageName, deviceItem, configurationGroupType)

        fun sHealthAlertRobotCleanerAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            SHealthAlertRobotCleanerAction(packageName, deviceItem, configurationGroupType)

        fun sHealthAlertSwitchOrSmartPlugAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            SHealthAlertSwitchOrSmartPlugAction(packageName, deviceItem, configurationGroupType)

        fun shealthAlertToAirConditionerAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ShealthAlertToAirConditionerAction(packageName, deviceItem, configurationGroupType)

        fun shealthAlertToAirPurifierAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ShealthAlertToAirPurifierAction(packageName, deviceItem, configurationGroupType)

        /**
         * Each call makes a fresh action object, so an object built by one call is never returned
         * by a later call.
         */
        fun shealthAlertToTelevisionAndProjectorAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ShealthAlertToTelevisionAndProjectorAction(packageName, deviceItem, configurationGroupType)
    }
}
