/*
 * Lists the wake-up screen's exits as factory functions. Each takes packageName, deviceItem and
 * configurationGroupType, passes them unchanged and in that order to a new action object, and
 * returns it as NavDirections. With a private constructor, the class exists only for its
 * companion. Nothing here keeps state or validates the arguments, so the destination and its
 * arguments are set by each action class.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * The actions that leave the wakeUpConfiguration screen, by the names that its callers use.
 */
class WakeUpConfigurationFragmentDirections private constructor() {
    /**
     * The first five names follow the Fragment-to-Fragment form while the last three are shorter,
     * and callers must use each name as spelled.
     */
    companion object {
        fun actionWakeUpConfigurationFragmentToAirConditionerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpConfigurationFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType)

        fun actionWakeUpConfigurationFragmentToAirPurifierFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpConfigurationFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType)

        fun actionWakeUpConfigurationFragmentToBlindFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType)

        fun actionWakeUpConfigurationFragmentToRobotCleanerFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType)

        fun actionWakeUpConfigurationFragmentToSwitchAndPlugFragment(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)

        /**
         * The NavDirections return type hides which class is built, so callers cannot depend on
         * its fields.
         */
        fun actionWakeUpToLight(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpToLight(packageName, deviceItem, configurationGroupType)

        fun actionWakeUpToNetworkAudio(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            ActionWakeUpToNetworkAudio(packageName, deviceItem, configurationGroupType)

        /**
         * Unlike the others, this name ends in Action rather than starting with action, though it
         * takes the same three arguments.
         */
        fun wakeUpTelevisionAction(packageName: String, deviceItem: DeviceItem, configurationGroupType: ConfigurationGroupType): NavDirections =
            WakeUpTelevisionAction(packageName, deviceItem, configurationGroupType)
    }
}
