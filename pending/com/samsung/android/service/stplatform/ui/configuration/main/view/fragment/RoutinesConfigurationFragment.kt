package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import app.analytics.SaLogHelper
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent
import app.util5.ReflectionUtils

/**
 * Supplies the three destination factories that the base fragment calls: one per device, one
 * default, and the more-options component. Every factory reads packageName and
 * configurationGroupType from getConfigurationMainArgs() at call time, so each destination carries
 * the arguments this fragment holds at that moment.
 */
class RoutinesConfigurationFragment : RoutinesConfigurationFragmentBase() {
    /**
     * Returns the destination for a device tile. Only deviceItem.deviceType picks the branch, by
     * exact and case-sensitive string match against the keys below. So "Light" matches but "light"
     * or "LIGHT" falls through to RoutinesDefaultConfiguration. The result never depends on any
     * row other than routinesConfigurationFragment. Editing the wake-up, bedtime, sleep-mode,
     * calendar, S Health alert, main or watch-sleep rows does not change what this method returns;
     * only the routinesConfigurationFragment row and the fallback do.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        val destinationMap = hashMapOf(
            ConfigurationViewIds.wakeUpConfigurationFragment to hashMapOf(
                "Light" to WakeUpLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to WakeUpBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to WakeUpTelevisionConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to WakeUpAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to WakeUpAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to WakeUpNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to WakeUpRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to WakeUpSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to WakeUpSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.bedtimeConfigurationFragment to hashMapOf(
                "Light" to BedtimeLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to BedtimeBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to BedtimeTelevisionConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to BedtimeAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to BedtimeAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to BedtimeNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to BedtimeSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to BedtimeSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.routinesConfigurationFragment to hashMapOf(
                "Light" to RoutinesLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to RoutinesBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to SaLogHelper.newConfigurationDetailFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to RoutinesAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to RoutinesAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to RoutinesNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to RoutinesRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to SaLogHelper.newConfigurationFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to SaLogHelper.newConfigurationFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Projector" to SaLogHelper.newConfigurationDetailFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.routinesSleepModeFragment to hashMapOf(
                "Light" to SleepModeLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to SleepModeBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to ReflectionUtils.newConfigurationFragmentAlt(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to SleepModeAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to SleepModeAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to SleepModeNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to SleepModeRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to ReflectionUtils.newConfigurationFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to ReflectionUtils.newConfigurationFragment(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Projector" to ReflectionUtils.newConfigurationFragmentAlt(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.calendarConfigurationFragment to hashMapOf(
                "Light" to CalendarLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to CalendarBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to CalendarTelevisionConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to CalendarAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to CalendarAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to CalendarNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to CalendarRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to CalendarSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to CalendarSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.shealthAlertConfigurationFragment to hashMapOf(
                "Light" to SHealthAlertLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to SHealthAlertBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to SHealthAlertTelevisionConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to SHealthAlertAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to SHealthAlertAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to SHealthAlertNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to SHealthAlertRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to SHealthAlertSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to SHealthAlertSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.configurationMainFragment to hashMapOf(
                "Light" to MainLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to MainBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to MainTelevisionConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to MainAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to MainAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to MainNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to MainRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to MainSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to MainSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            ),
            ConfigurationViewIds.watchSleepFragment to hashMapOf(
                "Light" to WatchSleepLightConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Blind" to WatchSleepBlindConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Television" to WatchSleepTelevisionConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirPurifier" to WatchSleepAirPurifierConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "AirConditioner" to WatchSleepAirConditionerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "NetworkAudio" to WatchSleepNetworkAudioConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "RobotCleaner" to WatchSleepRobotCleanerConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "Switch" to WatchSleepSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                ),
                "SmartPlug" to WatchSleepSwitchConfiguration(
                    packageName = getConfigurationMainArgs().packageName,
                    deviceItem = deviceItem,
                    configurationGroupType = getConfigurationMainArgs().configurationGroupType
                )
            )
        )
        // Unknown device types on the routines screen fall back to the generic destination
        return destinationMap[ConfigurationViewIds.routinesConfigurationFragment]?.get(deviceItem.deviceType)
            ?: RoutinesDefaultConfiguration(
                packageName = getConfigurationMainArgs().packageName,
                deviceItem = deviceItem,
                configurationGroupType = getConfigurationMainArgs().configurationGroupType
            )
    }

    /**
     * Destination used when no device is involved. It takes no deviceItem and passes only
     * packageName and configurationGroupType, so the target screen gets no device. It returns
     * MainDefaultConfiguration, not the RoutinesDefaultConfiguration that createDeviceDestination
     * falls back to for unknown device types.
     */
    override fun createDefaultDestination(): NavDirections {
        return MainDefaultConfiguration(
            packageName = getConfigurationMainArgs().packageName,
            configurationGroupType = getConfigurationMainArgs().configurationGroupType
        )
    }

    /**
     * Builds a new MoreOptionsComponent on every call and hands it this fragment instance together
     * with the current packageName and configurationGroupType. The component is therefore tied to
     * this fragment, and each call yields a separate instance.
     */
    override fun createMoreOptionsComponent(): MoreOptionsComponent {
        return MoreOptionsComponent(
            configurationFragment = this,
            packageName = getConfigurationMainArgs().packageName,
            configurationGroupType = getConfigurationMainArgs().configurationGroupType
        )
    }
}
