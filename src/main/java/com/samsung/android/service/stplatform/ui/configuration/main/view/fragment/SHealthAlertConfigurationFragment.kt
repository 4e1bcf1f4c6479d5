/*
 * Chooses where the health-alert configuration screen goes next, either when a device is picked or
 * when no device is involved. createDeviceDestination reads the package name and configuration
 * group type from configurationMainArgs. It builds a two-level map from source screen id to
 * device-type string to a navigation action. It then returns the action stored under the
 * shealthAlertConfigurationFragment id for the device's type, or a generic base-device action when
 * there is none. createDefaultDestination skips the device lookup and points to scene selection
 * instead. Both methods only build and return NavDirections, so navigating with the result is left
 * to the caller.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem

/**
 * Fills in the two destination hooks declared by SHealthAlertFragmentBase. It keeps no fields of
 * its own, so every call rebuilds its result from configurationMainArgs and, for devices, from the
 * DeviceItem passed in. Calling either method twice with the same arguments gives new but
 * equivalent direction objects.
 */
class SHealthAlertConfigurationFragment : SHealthAlertFragmentBase() {
    /**
     * Returns the directions for one picked device, chosen by the exact string in
     * deviceItem.deviceType. The lookup is case-sensitive and has no trimming: "Light" matches its
     * entry, but "light" or " Light" falls through to the base-device action. The method never
     * returns null, because the elvis fallback at the end always supplies an action. Any new
     * device type must be added as a key in the shealthAlertConfigurationFragment inner map below,
     * or it silently lands on the base-device screen.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // Read once into a local so the package name and group type below come from the same args
        // object. Every action built in this call then carries a consistent pair of values.
        val configurationMainArgs: ConfigurationMainFragmentArgs = this.configurationMainArgs
        // The package name becomes the first constructor argument of every action in the map and
        // of the fallback. Whatever screen is chosen therefore receives the same identifier this
        // screen was opened with.
        val currentId: String = configurationMainArgs.packageName
        // Passed unchanged as the third argument to every action, after currentId and the
        // DeviceItem. The destination keeps the same configuration group this screen was opened
        // for.
        val configurationGroupType1 = configurationMainArgs.configurationGroupType
        // The outer map has eight keys, one per source screen id: wake-up, bedtime, routines,
        // routines sleep mode, calendar, health alert, configuration main and watch sleep. Each
        // inner map keys device-type strings to actions. Seven inner maps have nine keys. The
        // routines and routines sleep mode maps also have a "Projector" key, for ten. In each
        // inner map, "Switch" and "SmartPlug" build the same action class, and routines sleep mode
        // reuses the routines switch-and-plug action for both. All 74 entries are constructed when
        // this expression runs, before any lookup. If two view ids shared a value, the later pair
        // would replace the earlier one.
        val hashMapOf: HashMap<Int, Map<String, NavDirections>> =
            hashMapOf(
                ConfigurationViewIds.wakeUpConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionWakeUpToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionWakeUpConfigurationFragmentToBlindFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            WakeUpTelevisionAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ActionWakeUpConfigurationFragmentToAirPurifierFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ActionWakeUpConfigurationFragmentToAirConditionerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionWakeUpToNetworkAudio(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ActionWakeUpConfigurationFragmentToRobotCleanerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.bedtimeConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionBedtimeConfigurationFragmentToLightFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            BedtimeConfigurationToBlindAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            BedtimeTelevisionAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ActionBedtimeToAirPurifier(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ActionBedtimeToAirConditioner(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionBedtimeConfigurationFragmentToNetworkAudioFragment(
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
                            ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.routinesConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionRoutinesConfigurationFragmentToLightFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionRoutinesConfigurationFragmentToBlindFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ActionRoutinesConfigurationFragmentToAirPurifierFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ActionRoutinesConfigurationFragmentToAirConditionerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionRoutinesConfigurationFragmentToNetworkAudioFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            RoutinesToRobotCleanerAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Projector" to
                            ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.routinesSleepModeFragment to
                    hashMapOf(
                        "Light" to
                            ActionRoutinesSleepModeToLight(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionRoutinesSleepModeToBlind(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            ActionRoutinesSleepModeToTelevisionAndProjector(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ActionRoutinesSleepModeFragmentToAirPurifierFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ActionRoutinesSleepModeFragmentToAirConditionerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionRoutinesSleepModeFragmentToNetworkAudioFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ActionRoutinesSleepModeFragmentToRobotCleanerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Projector" to
                            ActionRoutinesSleepModeToTelevisionAndProjector(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.calendarConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionCalendarConfigurationFragmentToLightFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionCalendarConfigurationFragmentToBlindFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            ActionCalendarToTelevisionAndProjector(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            CalendarToAirPurifierAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            CalendarToAirConditionerAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionCalendarConfigurationFragmentToNetworkAudioFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ActionCalendarConfigurationFragmentToRobotCleanerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ActionCalendarToSwitchAndPlug(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionCalendarToSwitchAndPlug(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.shealthAlertConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionShealthAlertConfigurationFragmentToLightFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionShealthAlertConfigurationFragmentToBlindFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            ShealthAlertToTelevisionAndProjectorAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ShealthAlertToAirPurifierAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ShealthAlertToAirConditionerAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            SHealthAlertNetworkAudioAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            SHealthAlertRobotCleanerAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            SHealthAlertSwitchOrSmartPlugAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            SHealthAlertSwitchOrSmartPlugAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.configurationMainFragment to
                    hashMapOf(
                        "Light" to
                            ConfigurationMainToLightAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionConfigurationMainFragmentToBlindFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ActionConfigurationMainFragmentToAirPurifierFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            ActionConfigurationMainFragmentToAirConditionerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionConfigurationMainFragmentToNetworkAudioFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ActionConfigurationMainFragmentToRobotCleanerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
                ConfigurationViewIds.watchSleepFragment to
                    hashMapOf(
                        "Light" to
                            ActionWatchSleepFragmentToLightFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Blind" to
                            ActionWatchSleepFragmentToBlindFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Television" to
                            WatchSleepToTelevisionAndProjectorAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirPurifier" to
                            ActionWatchSleepFragmentToAirPurifierFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "AirConditioner" to
                            WatchSleepToAirConditionerAction(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "NetworkAudio" to
                            ActionWatchSleepFragmentToNetworkAudioFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "RobotCleaner" to
                            ActionWatchSleepFragmentToRobotCleanerFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "Switch" to
                            ActionWatchSleepFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                        "SmartPlug" to
                            ActionWatchSleepFragmentToSwitchAndPlugFragment(
                                currentId,
                                deviceItem,
                                configurationGroupType1,
                            ),
                    ),
            )
        // Two nullable steps: the outer get returns null if the id is missing, and the inner get
        // returns null if the device type is not a key. Either null falls through to the
        // base-device action. Example: a deviceType of "Television" returns
        // ShealthAlertToTelevisionAndProjectorAction. "Projector" has no key in the health-alert
        // inner map, so it falls to ActionShealthAlertConfigurationFragmentToBaseDeviceFragment,
        // even though the routines maps do list it. An empty or unknown type string also gets the
        // base-device action.
        return hashMapOf[ConfigurationViewIds.shealthAlertConfigurationFragment]?.get(deviceItem.deviceType)
            ?: ActionShealthAlertConfigurationFragmentToBaseDeviceFragment(
                currentId,
                deviceItem,
                configurationGroupType1,
            )
    }

    /**
     * Builds the destination used when no device is involved. It returns a scene-selection action
     * without consulting the device map at all.
     */
    override fun createDefaultDestination(): NavDirections {
        // Same single read of the args as in createDeviceDestination, so the two values below
        // match each other.
        val configurationMainArgs: ConfigurationMainFragmentArgs = this.configurationMainArgs
        // The package name is passed on as the scene-selection action's first argument, as in the
        // device actions.
        val currentId = configurationMainArgs.packageName
        // Forwarded as the second argument, so scene selection works on the same configuration
        // group as this screen.
        val configurationGroupType = configurationMainArgs.configurationGroupType
        // Unlike the device actions, this one takes no DeviceItem, only the package name and the
        // group type. SceneSelectionFragment reads the group type back through its navArgs, so
        // this argument order must match what that screen expects.
        return ActionShealthAlertConfigurationFragmentToSceneSelectionFragment(currentId, configurationGroupType)
    }
}
