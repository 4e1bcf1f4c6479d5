package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import routines.newConfigurationDetailFragment
import routines.newConfigurationFragment
import sleepmode.newConfigurationFragmentAlt
import sleepmode.newSleepModeConfigurationFragment

/**
 * Opens the screen for one device of a configuration group, or the group's default screen when no
 * device is involved.
 */
class SHealthAlertConfigurationFragment : SHealthAlertFragmentBase() {
    /**
     * The destination is chosen by deviceItem.deviceType. A type with no entry in this screen's
     * table falls back to the base device screen, so this never returns null.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // The nav arguments are read once, and every destination below gets the same three values:
        // package name, device item and group type.
        val configurationMainArgs: ConfigurationMainFragmentArgs = this.configurationMainArgs
        // currentId is the package name from the nav arguments, not an id taken from deviceItem.
        val currentId: String = configurationMainArgs.packageName
        val configurationGroupType1 = configurationMainArgs.configurationGroupType
        // The table is keyed first by view id, then by device type string. Every destination in it
        // is built on each call, even though only one is returned. In every view's table
        // "SmartPlug" reuses the "Switch" destination. Only the routines and sleep-mode tables
        // have a "Projector" key, and it reuses their "Television" destination.
        val hashMapOf: HashMap<Int, Map<String, NavDirections>> =
            hashMapOf(
                ConfigurationViewIds.wakeUpConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            WakeUpConfigurationFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            WakeUpConfigurationFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            WakeUpConfigurationFragmentToTelevision(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            WakeUpConfigurationFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            WakeUpConfigurationFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            WakeUpConfigurationFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            WakeUpConfigurationFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            WakeUpConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            WakeUpConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.bedtimeConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            BedtimeConfigurationFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            BedtimeConfigurationFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            BedtimeConfigurationFragmentToTelevision(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            BedtimeConfigurationFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            BedtimeConfigurationFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            BedtimeConfigurationFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            BedtimeConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            BedtimeConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.routinesConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            RoutinesConfigurationFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            RoutinesConfigurationFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            newConfigurationDetailFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            RoutinesConfigurationFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            RoutinesConfigurationFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            RoutinesConfigurationFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            RoutinesConfigurationFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            newConfigurationFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            newConfigurationFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Projector" to
                            newConfigurationDetailFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.routinesSleepModeFragment to
                    hashMapOf(
                        "Light" to
                            RoutinesSleepModeConfigurationFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            RoutinesSleepModeConfigurationFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            newConfigurationFragmentAlt(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            RoutinesSleepModeConfigurationFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            RoutinesSleepModeConfigurationFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            RoutinesSleepModeConfigurationFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            RoutinesSleepModeConfigurationFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            newSleepModeConfigurationFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            newSleepModeConfigurationFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Projector" to
                            newConfigurationFragmentAlt(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.calendarConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            CalendarConfigurationFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            CalendarConfigurationFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            CalendarConfigurationFragmentToTelevision(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            CalendarConfigurationFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            CalendarConfigurationFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            CalendarConfigurationFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            CalendarConfigurationFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            CalendarConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            CalendarConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.shealthAlertConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            SHealthAlertConfigurationFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            SHealthAlertConfigurationFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            SHealthAlertConfigurationFragmentToTelevision(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            SHealthAlertConfigurationFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            SHealthAlertConfigurationFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            SHealthAlertConfigurationFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            SHealthAlertConfigurationFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            SHealthAlertConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            SHealthAlertConfigurationFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.configurationMainFragment to
                    hashMapOf(
                        "Light" to
                            ConfigurationMainFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ConfigurationMainFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            ConfigurationMainFragmentToTelevision(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ConfigurationMainFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ConfigurationMainFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ConfigurationMainFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ConfigurationMainFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ConfigurationMainFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ConfigurationMainFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.watchSleepFragment to
                    hashMapOf(
                        "Light" to
                            WatchSleepFragmentToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            WatchSleepFragmentToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            WatchSleepFragmentToTelevision(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            WatchSleepFragmentToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            WatchSleepFragmentToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            WatchSleepFragmentToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            WatchSleepFragmentToRobotCleaner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            WatchSleepFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            WatchSleepFragmentToSwitch(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
            )
        // Only the shealthAlertConfigurationFragment table is read here. Device type keys match by
        // exact, case-sensitive string equality. So "Light" finds a destination, but "light" does
        // not. "Projector" has no entry in this table, so it goes to the base device screen, and
        // so does any other unlisted type.
        return hashMapOf[ConfigurationViewIds.shealthAlertConfigurationFragment]?.get(deviceItem.deviceType)
            ?: ActionShealthAlertConfigurationFragmentToBaseDeviceFragment(
                currentId,
                deviceItem,
                configurationGroupType1,
            )
    }

    /**
     * Used when there is no device to open. It carries only the package name and group type, and
     * no device item.
     */
    override fun createDefaultDestination(): NavDirections {
        val configurationMainArgs: ConfigurationMainFragmentArgs = this.configurationMainArgs
        val currentId = configurationMainArgs.packageName
        val configurationGroupType = configurationMainArgs.configurationGroupType
        return SHealthAlertConfigurationFragmentToDefault(currentId, configurationGroupType)
    }
}
