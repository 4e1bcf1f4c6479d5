package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.ClockWakeUpMoreOptionsComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent

/**
 * Wake-up version of the configuration screen. It supplies the base class with a per-device
 * destination, a default scene-selection destination and the more-options component, all built
 * from the same navigation arguments.
 */
class WakeUpConfigurationFragment : WakeUpConfigurationFragmentBase() {

    /**
     * Picks the screen for one device by its deviceType string. Matching is exact and
     * case-sensitive, so "light" or "Smart Plug" would not match and the device would open the
     * generic screen. A type missing from the wake-up group below also opens the generic screen.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // Both values are read from args once and passed unchanged to every direction in the
        // table, so every screen receives the same package name and group type.
        val packageName = args.packageName
        // This group type goes into every direction below. A screen opened from here therefore
        // reports the same group as this fragment.
        val configurationGroupType = args.configurationGroupType
        // Builds a table from screen id to (device type to direction). Every call builds all eight
        // groups, 74 direction objects in total, though only the wake-up group is read.
        // "SmartPlug" always shares the Switch screen of its group. In the sleep-mode group both
        // go to one combined switch-and-plug screen. "Projector" appears only in the routines and
        // sleep-mode groups, where it reuses the television screen, so in wake-up a projector
        // opens the generic screen. hashMapOf keeps the last pair for a repeated key, so two equal
        // screen ids would silently merge into one group. Adding a device type here has an effect
        // only if it is added to the wake-up group.
        val deviceCategoryMap = hashMapOf(
            ConfigurationViewIds.wakeUpConfigurationFragment to hashMapOf(
                "Light" to
                        ActionWakeUpConfigurationFragmentToWakeUpLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionWakeUpConfigurationFragmentToWakeUpCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionWakeUpConfigurationFragmentToWakeUpTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionWakeUpConfigurationFragmentToWakeUpAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionWakeUpConfigurationFragmentToWakeUpAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionWakeUpConfigurationFragmentToWakeUpNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionWakeUpConfigurationFragmentToWakeUpRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionWakeUpConfigurationFragmentToWakeUpSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionWakeUpConfigurationFragmentToWakeUpSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.bedtimeConfigurationFragment to hashMapOf(
                "Light" to
                        ActionBedtimeConfigurationFragmentToBedtimeLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionBedtimeConfigurationFragmentToBedtimeCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionBedtimeConfigurationFragmentToBedtimeTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionBedtimeConfigurationFragmentToBedtimeAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionBedtimeConfigurationFragmentToBedtimeAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionBedtimeConfigurationFragmentToBedtimeNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionBedtimeConfigurationFragmentToBedtimeRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionBedtimeConfigurationFragmentToBedtimeSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionBedtimeConfigurationFragmentToBedtimeSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.routinesConfigurationFragment to hashMapOf(
                "Light" to
                        ActionRoutinesConfigurationFragmentToRoutinesLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionRoutinesConfigurationFragmentToRoutinesCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionRoutinesConfigurationFragmentToRoutinesTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionRoutinesConfigurationFragmentToRoutinesAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionRoutinesConfigurationFragmentToRoutinesAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionRoutinesConfigurationFragmentToRoutinesNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionRoutinesConfigurationFragmentToRoutinesRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionRoutinesConfigurationFragmentToRoutinesSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionRoutinesConfigurationFragmentToRoutinesSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Projector" to
                        ActionRoutinesConfigurationFragmentToRoutinesTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.routinesSleepModeFragment to hashMapOf(
                "Light" to
                        ActionRoutinesSleepModeFragmentToRoutinesLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionRoutinesSleepModeFragmentToRoutinesCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionRoutinesSleepModeFragmentToRoutinesTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionRoutinesSleepModeFragmentToRoutinesAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionRoutinesSleepModeFragmentToRoutinesAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionRoutinesSleepModeFragmentToRoutinesNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionRoutinesSleepModeFragmentToRoutinesRobotCleanerFragment(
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
                        ActionRoutinesSleepModeFragmentToRoutinesTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.calendarConfigurationFragment to hashMapOf(
                "Light" to
                        ActionCalendarConfigurationFragmentToCalendarLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionCalendarConfigurationFragmentToCalendarCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionCalendarConfigurationFragmentToCalendarTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionCalendarConfigurationFragmentToCalendarAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionCalendarConfigurationFragmentToCalendarAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionCalendarConfigurationFragmentToCalendarNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionCalendarConfigurationFragmentToCalendarRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionCalendarConfigurationFragmentToCalendarSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionCalendarConfigurationFragmentToCalendarSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.shealthAlertConfigurationFragment to hashMapOf(
                "Light" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionSHealthAlertConfigurationFragmentToSHealthAlertSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.configurationMainFragment to hashMapOf(
                "Light" to
                        ActionConfigurationMainFragmentToMainLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionConfigurationMainFragmentToMainCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionConfigurationMainFragmentToMainTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionConfigurationMainFragmentToMainAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionConfigurationMainFragmentToMainAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionConfigurationMainFragmentToMainNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionConfigurationMainFragmentToMainRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionConfigurationMainFragmentToMainSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionConfigurationMainFragmentToMainSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            ),
            ConfigurationViewIds.watchSleepFragment to hashMapOf(
                "Light" to
                        ActionWatchSleepFragmentToWatchSleepLightFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Blind" to
                        ActionWatchSleepFragmentToWatchSleepCurtainFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Television" to
                        ActionWatchSleepFragmentToWatchSleepTelevisionFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirPurifier" to
                        ActionWatchSleepFragmentToWatchSleepAirPurifierFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "AirConditioner" to
                        ActionWatchSleepFragmentToWatchSleepAirConditionerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "NetworkAudio" to
                        ActionWatchSleepFragmentToWatchSleepNetworkAudioFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "RobotCleaner" to
                        ActionWatchSleepFragmentToWatchSleepRobotCleanerFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "Switch" to
                        ActionWatchSleepFragmentToWatchSleepSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        ),
                "SmartPlug" to
                        ActionWatchSleepFragmentToWatchSleepSwitchFragment(
                            packageName,
                            deviceItem,
                            configurationGroupType
                        )
            )
        )
        // Only the wake-up entries are looked up; unknown device types fall back to the generic device screen
        val currentDirection = deviceCategoryMap[ConfigurationViewIds.wakeUpConfigurationFragment]?.get(deviceItem.deviceType)
        // The generic screen takes the same three arguments as the specific ones, so any device
        // can be shown even when its type has no dedicated screen. It reads args again, and those
        // give the same values as packageName and configurationGroupType above.
        return currentDirection ?: ActionWakeUpConfigurationFragmentToWakeUpBasedDeviceFragment(args.packageName, deviceItem, args.configurationGroupType)
    }

    /**
     * Destination that needs no device. Only the package name and group type are passed.
     */
    override fun createDefaultDestination(): NavDirections {
        // Scene selection takes no device item, unlike every per-device direction above.
        return ActionWakeUpConfigurationFragmentToSceneSelectionFragment(
            args.packageName,
            args.configurationGroupType
        )
    }

    /**
     * The component gets this fragment together with the same package name and group type that the
     * destinations above use.
     */
    override fun createMoreOptionsComponent(): MoreOptionsComponent =
        ClockWakeUpMoreOptionsComponent(this, args.packageName, args.configurationGroupType)
}
