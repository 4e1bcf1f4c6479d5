/*
 * Builds the sleep-mode routine settings screen as a preference list, and picks where navigation
 * goes when a device, the default entry or the LED light entry is chosen. The base class drives
 * the flow and calls these overrides. setupPreferences adds the rows in display order and creates
 * the LED light component. updateComponentsEnabled and onSetupComplete then use that component, so
 * they depend on setupPreferences having run first. Navigation targets are built from the screen's
 * navigation arguments: the package name and the configuration group type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.navigation.NavDirections
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.LedLightSettingMainComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent
import app.logging.Logger

/**
 * Fills in the sleep-mode specific hooks of RoutinesSleepModeFragmentBase. These are the device
 * and default destinations, the more-options component, the preference layout and the LED light
 * section.
 */
class RoutinesSleepModeFragment : RoutinesSleepModeFragmentBase() {

    /**
     * Assigned only in setupPreferences. Reading it earlier, as updateComponentsEnabled and
     * onSetupComplete do, throws UninitializedPropertyAccessException. Any new caller must
     * therefore run after the preferences are set up.
     */
    lateinit var ledLightSettingMainComponent: LedLightSettingMainComponent

    /**
     * Looks up a direction in a two-level map, keyed first by screen id and then by the device's
     * deviceType string. Every entry is built on each call from the same three arguments. The
     * Switch and SmartPlug keys share one switch-and-plug target per screen, and Television and
     * Projector share one television-and-projector target where Projector is listed.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // Read once here and reused by every entry below, so all directions carry the same package
        // name and group type.
        val packageName = navigationArgs().packageName
        val configurationGroupType = navigationArgs().configurationGroupType
        // Directions per screen and device type; device types without an entry fall back to the base device screen
        val destination = hashMapOf(
            ConfigurationViewIds.wakeUpConfigurationFragment to hashMapOf(
                "Light" to ActionWakeUpToLight(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionWakeUpConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to WakeUpTelevisionAction(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionWakeUpConfigurationFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ActionWakeUpConfigurationFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionWakeUpToNetworkAudio(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionWakeUpConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.bedtimeConfigurationFragment to hashMapOf(
                "Light" to ActionBedtimeConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType),
                "Blind" to BedtimeConfigurationToBlindAction(packageName, deviceItem, configurationGroupType),
                "Television" to BedtimeTelevisionAction(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionBedtimeToAirPurifier(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ActionBedtimeToAirConditioner(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionBedtimeConfigurationFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionBedtimeConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.routinesConfigurationFragment to hashMapOf(
                "Light" to ActionRoutinesConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionRoutinesConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionRoutinesConfigurationFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ActionRoutinesConfigurationFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionRoutinesConfigurationFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to RoutinesToRobotCleanerAction(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "Projector" to ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.routinesSleepModeFragment to hashMapOf(
                "Light" to ActionRoutinesSleepModeToLight(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionRoutinesSleepModeToBlind(packageName, deviceItem, configurationGroupType),
                "Television" to ActionRoutinesSleepModeToTelevisionAndProjector(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionRoutinesSleepModeFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ActionRoutinesSleepModeFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionRoutinesSleepModeFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionRoutinesSleepModeFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "Projector" to ActionRoutinesSleepModeToTelevisionAndProjector(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.calendarConfigurationFragment to hashMapOf(
                "Light" to ActionCalendarConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionCalendarConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to ActionCalendarToTelevisionAndProjector(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to CalendarToAirPurifierAction(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to CalendarToAirConditionerAction(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionCalendarConfigurationFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionCalendarConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionCalendarToSwitchAndPlug(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionCalendarToSwitchAndPlug(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.shealthAlertConfigurationFragment to hashMapOf(
                "Light" to ActionShealthAlertConfigurationFragmentToLightFragment(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionShealthAlertConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to ShealthAlertToTelevisionAndProjectorAction(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ShealthAlertToAirPurifierAction(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ShealthAlertToAirConditionerAction(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to SHealthAlertNetworkAudioAction(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to SHealthAlertRobotCleanerAction(packageName, deviceItem, configurationGroupType),
                "Switch" to SHealthAlertSwitchOrSmartPlugAction(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to SHealthAlertSwitchOrSmartPlugAction(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.configurationMainFragment to hashMapOf(
                "Light" to ConfigurationMainToLightAction(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionConfigurationMainFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionConfigurationMainFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ActionConfigurationMainFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionConfigurationMainFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionConfigurationMainFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionConfigurationMainFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionConfigurationMainFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
            ),
            ConfigurationViewIds.watchSleepFragment to hashMapOf(
                "Light" to ActionWatchSleepFragmentToLightFragment(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionWatchSleepFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to WatchSleepToTelevisionAndProjectorAction(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionWatchSleepFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to WatchSleepToAirConditionerAction(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionWatchSleepFragmentToNetworkAudioFragment(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionWatchSleepFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionWatchSleepFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionWatchSleepFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
            ),
        )
        // Reads only the row for routinesSleepModeFragment, and the lookup is an exact,
        // case-sensitive string match. For example, deviceType "Projector" yields
        // ActionRoutinesSleepModeToTelevisionAndProjector. Both "Switch" and "SmartPlug" yield
        // ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment. An unlisted type such as
        // "Camera", or a different case such as "light", falls through to
        // ActionRoutinesSleepModeFragmentToBaseDeviceFragment.
        return destination[ConfigurationViewIds.routinesSleepModeFragment]?.get(deviceItem.deviceType) ?: ActionRoutinesSleepModeFragmentToBaseDeviceFragment(navigationArgs().packageName, deviceItem, navigationArgs().configurationGroupType)
    }

    /**
     * Used when no device is involved, so the direction to scene selection carries only the
     * package name and group type, not a DeviceItem.
     */
    override fun createDefaultDestination(): NavDirections {
        return ActionRoutinesSleepModeFragmentToSceneSelectionFragment(navigationArgs().packageName, navigationArgs().configurationGroupType)
    }

    /**
     * Passes this fragment as the host, plus the same navigation arguments, so the more-options
     * entry works within the same package and configuration group.
     */
    override fun createMoreOptionsComponent(): MoreOptionsComponent {
        return MoreOptionsComponent(this, navigationArgs().packageName, navigationArgs().configurationGroupType)
    }

    /**
     * The LED component is updated before the base class handles its own components. This is the
     * one place here where the LED section follows the screen-wide enabled flag.
     */
    override fun updateComponentsEnabled(isEnabledPreference: Boolean) {
        ledLightSettingMainComponent.prepareView(isEnabledPreference)
        super.updateComponentsEnabled(isEnabledPreference)
    }

    /**
     * The add calls run in the order the rows should appear, because a PreferenceGroup orders
     * children by insertion by default. The LED category sits between location and the device
     * list, so moving a call reorders the screen.
     */
    override fun setupPreferences() {
        addLoadingPreference()
        addHeaderPreference()
        addLocationPreference()

        // Unlike device directions, the LED detail target gets no DeviceItem, only the package
        // name and group type.
        val ledLightAction = ActionRoutinesSleepModeToLedLightStatusDetail(
            navigationArgs().packageName,
            navigationArgs().configurationGroupType,
        )
        // This assignment is what makes ledLightSettingMainComponent usable by
        // updateComponentsEnabled and onSetupComplete.
        ledLightSettingMainComponent = LedLightSettingMainComponent(this, ledLightAction, navigationArgs().packageName)
        // Rows are attached directly to the root preference screen, not to a nested group.
        val preferenceGroup: PreferenceGroup = preferenceScreen
        // The category is created hidden. Nothing in this method makes it visible, so showing it
        // is left to whatever holds the reference handed to the component below.
        val preferenceCategory = PreferenceCategory(requireContext(), null)
        preferenceCategory.isVisible = false
        Logger.d("makePreference")
        // The component gets the category before it is added to the screen, so the component and
        // the screen refer to the same instance.
        ledLightSettingMainComponent.preferenceCategory = preferenceCategory
        preferenceGroup.addPreference(preferenceCategory)
        // Added after the LED category so the device list appears below it. The remaining rows
        // keep the base class's ordering.
        addDeviceListPreference()
        addRunScenesPreference()
        addMoreOptionsPreference()
    }

    /**
     * The LED view model refreshes its group enabled states before the base class's completion
     * step runs. This relies on setupPreferences having already created
     * ledLightSettingMainComponent.
     */
    override fun onSetupComplete() {
        ledLightSettingMainComponent.ledLightViewModel.updateGroupEnabledStates()
        super.onSetupComplete()
    }
}
