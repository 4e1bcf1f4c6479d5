/*
 * Picks the navigation target for a routines configuration screen, given which kind of device the
 * user chose, and builds the options menu for that screen. It overrides three factory methods of
 * RoutinesConfigurationFragmentBase: one for a chosen device, one for when no device is involved,
 * and one for the options menu. Each method reads packageName and configurationGroupType from
 * getConfigurationMainArgs() at the moment it runs and passes them on. The device method also
 * forwards the DeviceItem to the target. Device targets are found by an exact match on deviceType,
 * with a generic target used when nothing matches.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent

/**
 * Supplies the routines-specific targets and menu component through the base class's overridable
 * factory methods. It holds no fields of its own, so the values each method returns depend only on
 * its argument and on what getConfigurationMainArgs() returns when the method is called.
 */
class RoutinesConfigurationFragment : RoutinesConfigurationFragmentBase() {
    /**
     * Builds a nested map and looks up the routines screen entry, then the entry for
     * deviceItem.deviceType. If both lookups succeed, that prebuilt direction is returned. If
     * either yields null, a new base-device direction is returned instead. For example,
     * "Projector" and "Television" both give the TelevisionAndProjector action, "Switch" and
     * "SmartPlug" both give the SwitchAndPlug action, and a type such as "Thermostat" falls
     * through to the base-device action. Every result carries the same packageName,
     * configurationGroupType and deviceItem values.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // The outer key is a ConfigurationViewIds screen id, and the inner key is a device type
        // string such as "Light" or "RobotCleaner". Matching is exact and case-sensitive, so
        // "light" finds nothing. Most inner maps have nine keys. The routines and sleep-mode maps
        // also have "Projector", which shares a target with "Television". Every entry is
        // constructed when the map is built, so each direction object captures the argument values
        // read at that point. Adding a device type for the routines screen means adding a key to
        // the routinesConfigurationFragment inner map, or it will reach the fallback.
        val destinationMap = hashMapOf(
            ConfigurationViewIds.wakeUpConfigurationFragment to hashMapOf(
                "Light" to ActionWakeUpToLight(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionWakeUpConfigurationFragmentToBlindFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to WakeUpTelevisionAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ActionWakeUpConfigurationFragmentToAirPurifierFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to ActionWakeUpConfigurationFragmentToAirConditionerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionWakeUpToNetworkAudio(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionWakeUpConfigurationFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.bedtimeConfigurationFragment to hashMapOf(
                "Light" to ActionBedtimeConfigurationFragmentToLightFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to BedtimeConfigurationToBlindAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to BedtimeTelevisionAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ActionBedtimeToAirPurifier(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to ActionBedtimeToAirConditioner(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionBedtimeConfigurationFragmentToNetworkAudioFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.routinesConfigurationFragment to hashMapOf(
                "Light" to ActionRoutinesConfigurationFragmentToLightFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionRoutinesConfigurationFragmentToBlindFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ActionRoutinesConfigurationFragmentToAirPurifierFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to ActionRoutinesConfigurationFragmentToAirConditionerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionRoutinesConfigurationFragmentToNetworkAudioFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to RoutinesToRobotCleanerAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Projector" to ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.routinesSleepModeFragment to hashMapOf(
                "Light" to ActionRoutinesSleepModeToLight(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionRoutinesSleepModeToBlind(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to ActionRoutinesSleepModeToTelevisionAndProjector(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ActionRoutinesSleepModeFragmentToAirPurifierFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to ActionRoutinesSleepModeFragmentToAirConditionerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionRoutinesSleepModeFragmentToNetworkAudioFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionRoutinesSleepModeFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Projector" to ActionRoutinesSleepModeToTelevisionAndProjector(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.calendarConfigurationFragment to hashMapOf(
                "Light" to ActionCalendarConfigurationFragmentToLightFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionCalendarConfigurationFragmentToBlindFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to ActionCalendarToTelevisionAndProjector(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to CalendarToAirPurifierAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to CalendarToAirConditionerAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionCalendarConfigurationFragmentToNetworkAudioFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionCalendarConfigurationFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionCalendarToSwitchAndPlug(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionCalendarToSwitchAndPlug(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.shealthAlertConfigurationFragment to hashMapOf(
                "Light" to ActionShealthAlertConfigurationFragmentToLightFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionShealthAlertConfigurationFragmentToBlindFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to ShealthAlertToTelevisionAndProjectorAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ShealthAlertToAirPurifierAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to ShealthAlertToAirConditionerAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to SHealthAlertNetworkAudioAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to SHealthAlertRobotCleanerAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to SHealthAlertSwitchOrSmartPlugAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to SHealthAlertSwitchOrSmartPlugAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.configurationMainFragment to hashMapOf(
                "Light" to ConfigurationMainToLightAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionConfigurationMainFragmentToBlindFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ActionConfigurationMainFragmentToAirPurifierFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to ActionConfigurationMainFragmentToAirConditionerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionConfigurationMainFragmentToNetworkAudioFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionConfigurationMainFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.watchSleepFragment to hashMapOf(
                "Light" to ActionWatchSleepFragmentToLightFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to ActionWatchSleepFragmentToBlindFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to WatchSleepToTelevisionAndProjectorAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to ActionWatchSleepFragmentToAirPurifierFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to WatchSleepToAirConditionerAction(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to ActionWatchSleepFragmentToNetworkAudioFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionWatchSleepFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ActionWatchSleepFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ActionWatchSleepFragmentToSwitchAndPlugFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            )
        )
        // Unknown device types on the routines screen fall back to the generic destination
        return destinationMap[ConfigurationViewIds.routinesConfigurationFragment]?.get(deviceItem.deviceType)
            ?: ActionRoutinesConfigurationFragmentToBaseDeviceFragment(
                packageName = getConfigurationMainArgs().packageName,
                deviceItem = deviceItem,
                configurationGroupType = getConfigurationMainArgs().configurationGroupType
            )
    }

    /**
     * Destination used when no device is involved. It takes no deviceItem and passes only
     * packageName and configurationGroupType, so the target screen gets no device: the routines
     * screen's own action to scene selection.
     */
    override fun createDefaultDestination(): NavDirections {
        // A new direction object is created on each call, and both arguments are read again from
        // getConfigurationMainArgs(). The result therefore follows whatever arguments the fragment
        // holds when this is invoked. No value is cached from an earlier call.
        return RoutinesToSceneSelectionAction(
            packageName = getConfigurationMainArgs().packageName,
            configurationGroupType = getConfigurationMainArgs().configurationGroupType
        )
    }

    /**
     * Creates the options menu component for this screen. It gets no DeviceItem, only the same two
     * argument values used by the navigation targets, so the menu is tied to the package and group
     * type rather than to any chosen device.
     */
    override fun createMoreOptionsComponent(): MoreOptionsComponent {
        // Passing this as parentFragment gives the component a reference to this fragment
        // instance. Each call builds a new component, so two calls return two separate objects,
        // each bound to the argument values read at that time.
        return MoreOptionsComponent(
            parentFragment = this,
            packageName = getConfigurationMainArgs().packageName,
            configurationGroupType = getConfigurationMainArgs().configurationGroupType
        )
    }
}
