/*
 * Picks where the wake-up configuration screen navigates when a device is chosen or when none is,
 * and which more-options component it shows. createDeviceDestination builds a two-level map from
 * screen id to device-type string to navigation direction. It then reads only the wake-up screen's
 * inner map, keyed by the chosen device's type, and falls back to a generic device direction when
 * that type has no entry. Every direction carries the package name and configuration group type
 * read from args. The device directions also carry the chosen DeviceItem, while the default
 * destination and the more-options component get only the two args values.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.ClockWakeUpMoreOptionsComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent

/**
 * Overrides three hooks of WakeUpConfigurationFragmentBase. It keeps no state of its own, and
 * every value it passes on comes from args or from the caller's DeviceItem.
 */
class WakeUpConfigurationFragment : WakeUpConfigurationFragmentBase() {

    /**
     * The result depends only on deviceItem.deviceType. For example, "Light" gives
     * ActionWakeUpToLight, and both "Switch" and "SmartPlug" give
     * ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment. "Projector" has a key only under
     * the routines screens, not under wake-up, so it gets the generic base-device direction. The
     * lookup is an exact String key match in a HashMap, so a type that differs only in letter case
     * also falls back. The method never returns null.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // Read once into locals so that every map entry is built with the same two values. The
        // fallback below reads args directly again for the same two values.
        val packageName = args.packageName
        val configurationGroupType = args.configurationGroupType
        // The outer map has eight screen-id entries. The routines and routines sleep-mode maps
        // list ten device types each, adding "Projector", which maps to the same
        // TelevisionAndProjector direction class as "Television"; the other six maps list nine.
        // hashMapOf evaluates every pair eagerly, so all 74 direction objects are created on each
        // call before the single lookup. Within each inner map, "Switch" and "SmartPlug" map to
        // the same direction class, so both open the same screen. A new device type must be added
        // under wakeUpConfigurationFragment to change this fragment's navigation, because entries
        // under the other ids are never read here.
        val deviceCategoryMap = hashMapOf(
            ConfigurationViewIds.wakeUpConfigurationFragment to hashMapOf(
                "Light" to
                        ActionWakeUpToLight(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionWakeUpConfigurationFragmentToBlindFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        WakeUpTelevisionAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionWakeUpConfigurationFragmentToAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionWakeUpConfigurationFragmentToAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionWakeUpToNetworkAudio(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionWakeUpConfigurationFragmentToRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.bedtimeConfigurationFragment to hashMapOf(
                "Light" to
                        ActionBedtimeConfigurationFragmentToLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        BedtimeConfigurationToBlindAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        BedtimeTelevisionAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionBedtimeToAirPurifier(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionBedtimeToAirConditioner(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionBedtimeConfigurationFragmentToNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.routinesConfigurationFragment to hashMapOf(
                "Light" to
                        ActionRoutinesConfigurationFragmentToLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionRoutinesConfigurationFragmentToBlindFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionRoutinesConfigurationFragmentToAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionRoutinesConfigurationFragmentToAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionRoutinesConfigurationFragmentToNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        RoutinesToRobotCleanerAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Projector" to
                        ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.routinesSleepModeFragment to hashMapOf(
                "Light" to
                        ActionRoutinesSleepModeToLight(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionRoutinesSleepModeToBlind(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionRoutinesSleepModeToTelevisionAndProjector(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionRoutinesSleepModeFragmentToAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionRoutinesSleepModeFragmentToAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionRoutinesSleepModeFragmentToNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionRoutinesSleepModeFragmentToRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Projector" to
                        ActionRoutinesSleepModeToTelevisionAndProjector(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.calendarConfigurationFragment to hashMapOf(
                "Light" to
                        ActionCalendarConfigurationFragmentToLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionCalendarConfigurationFragmentToBlindFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionCalendarToTelevisionAndProjector(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        CalendarToAirPurifierAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        CalendarToAirConditionerAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionCalendarConfigurationFragmentToNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionCalendarConfigurationFragmentToRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionCalendarToSwitchAndPlug(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionCalendarToSwitchAndPlug(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.shealthAlertConfigurationFragment to hashMapOf(
                "Light" to
                        ActionShealthAlertConfigurationFragmentToLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionShealthAlertConfigurationFragmentToBlindFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ShealthAlertToTelevisionAndProjectorAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ShealthAlertToAirPurifierAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ShealthAlertToAirConditionerAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        SHealthAlertNetworkAudioAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        SHealthAlertRobotCleanerAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        SHealthAlertSwitchOrSmartPlugAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        SHealthAlertSwitchOrSmartPlugAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.configurationMainFragment to hashMapOf(
                "Light" to
                        ConfigurationMainToLightAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionConfigurationMainFragmentToBlindFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionConfigurationMainFragmentToAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionConfigurationMainFragmentToAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionConfigurationMainFragmentToNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionConfigurationMainFragmentToRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.watchSleepFragment to hashMapOf(
                "Light" to
                        ActionWatchSleepFragmentToLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionWatchSleepFragmentToBlindFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        WatchSleepToTelevisionAndProjectorAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionWatchSleepFragmentToAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        WatchSleepToAirConditionerAction(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionWatchSleepFragmentToNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionWatchSleepFragmentToRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionWatchSleepFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionWatchSleepFragmentToSwitchAndPlugFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            )
        )
        // Only the wake-up entries are looked up; unknown device types fall back to the generic device screen
        val currentDirection = deviceCategoryMap[ConfigurationViewIds.wakeUpConfigurationFragment]?.get(deviceItem.deviceType)
        // The safe call and the elvis operator turn any miss into the base-device direction, which
        // carries the same package name, device item and group type as the mapped directions.
        return currentDirection ?: ActionWakeUpConfigurationFragmentToBaseDeviceFragment(args.packageName, deviceItem, args.configurationGroupType)
    }

    /**
     * Used when the navigation carries no device. The direction holds only the package name and
     * group type, so the scene-selection screen receives no DeviceItem.
     */
    override fun createDefaultDestination(): NavDirections {
        return ActionWakeUpConfigurationFragmentToSceneSelectionFragment(
            args.packageName,
            args.configurationGroupType
        )
    }

    /**
     * Each call builds a new ClockWakeUpMoreOptionsComponent from this fragment and the same
     * package name and group type read from args. It is returned as the MoreOptionsComponent base
     * type, so callers see only that interface.
     */
    override fun createMoreOptionsComponent(): MoreOptionsComponent =
        ClockWakeUpMoreOptionsComponent(this, args.packageName, args.configurationGroupType)
}
