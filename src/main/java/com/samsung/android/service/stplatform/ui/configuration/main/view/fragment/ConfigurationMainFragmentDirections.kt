/*
 * Builds the NavDirections for the destinations reachable from the main configuration screen. Each
 * of the eight companion functions forwards the package name, device item and configuration group
 * type, in order, to one action class's constructor and returns the new object as NavDirections.
 * The private constructor means there is no instance, so the companion functions are the only way
 * in. Nothing is validated or stored here; each call is independent.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the configurationMain screen, by the names that its callers use.
 */
class ConfigurationMainFragmentDirections private constructor() {
    /**
     * From Java these need the Companion qualifier, because none of the functions is marked
     * JvmStatic.
     */
    companion object {
        /**
         * The air conditioner action. Each function's name matches its returned class, apart from
         * a lowercase first letter, except the television function below.
         */
        fun actionConfigurationMainFragmentToAirConditionerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType)

        fun actionConfigurationMainFragmentToAirPurifierFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType)

        fun actionConfigurationMainFragmentToBlindFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToBlindFragment(packageName, deviceItem, configurationGroupType)

        fun actionConfigurationMainFragmentToNetworkAudioFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType)

        fun actionConfigurationMainFragmentToRobotCleanerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType)

        fun actionConfigurationMainFragmentToSwitchAndPlugFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)

        /**
         * Unlike its neighbours, this function's name does not match its class:
         * configurationMainTelevisionAction builds
         * ActionConfigurationMainFragmentToTelevisionAndProjectorFragment, so searching by either
         * name alone will not find the other.
         */
        fun configurationMainTelevisionAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(packageName, deviceItem, configurationGroupType)

        /**
         * The light destination uses the short ...Action form, while the other device screens use
         * actionConfigurationMainFragmentTo... names.
         */
        fun configurationMainToLightAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ConfigurationMainToLightAction(packageName, deviceItem, configurationGroupType)
    }
}
