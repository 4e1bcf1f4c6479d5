/*
 * Builds a preference screen from loading, header, watch name, device list, run scenes and
 * more-options sections, and decides where a tapped device navigates to. createDeviceDestination
 * turns a DeviceItem's type string into a navigation action through two levels of hash maps, and
 * falls back to a generic device action when no key matches. onViewCreated collects the view
 * model's UI state. On each Loaded value it finds the permission bubble and its two buttons, sets
 * the bubble's visibility and attaches click listeners. onDestroyView hides the bubble and
 * detaches those listeners. setupPreferences has to run before updateComponentsEnabled, because it
 * creates the watch name component that updateComponentsEnabled uses.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.WatchNameComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel
import app.logging.Logger
import android.bluetooth.BluetoothDevice
import androidx.navigation.fragment.NavHostFragment

/**
 * Each member marked override replaces a hook of WatchSleepFragmentBase. configurationMainArgs,
 * the add...Preference helpers and the device list, run scenes and more-options components are
 * used here but not declared in this class.
 */
internal class WatchSleepFragment : WatchSleepFragmentBase() {
    /**
     * Returns the action to follow when a device is tapped. All eight per-screen maps are built on
     * every call, and every entry is constructed with the same three arguments. Only after that is
     * one inner map picked by view id and searched with deviceItem.deviceType. Keys are matched
     * exactly and case-sensitively, so "light" finds nothing where "Light" would.
     */
    override fun createDeviceDestination(
        deviceItem: DeviceItem,
    ): NavDirections {
        // Both values are read once here, so every action in every map below receives identical
        // packageName and configurationType arguments.
        val packageName = configurationMainArgs.packageName
        val configurationType = configurationMainArgs.configurationGroupType

        // Keys are device type strings compared with deviceItem.deviceType. Switch and SmartPlug
        // map to the same switch-and-plug action, so both types open one screen. There is no
        // Projector key, so a Projector lookup here returns null.
        val wakeUpConfigurationFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpToLight(packageName, deviceItem, configurationType),
                "Blind" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpConfigurationFragmentToBlindFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Television" to
                    WakeUpConfigurationFragmentDirections.wakeUpTelevisionAction(packageName, deviceItem, configurationType),
                "AirPurifier" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpConfigurationFragmentToAirPurifierFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirConditioner" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpConfigurationFragmentToAirConditionerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "NetworkAudio" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpToNetworkAudio(packageName, deviceItem, configurationType),
                "RobotCleaner" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpConfigurationFragmentToRobotCleanerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    WakeUpConfigurationFragmentDirections.actionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // Has the same nine keys as the wake-up map, each mapped to a bedtime action. Again Switch
        // and SmartPlug share one action, and a Projector lookup returns null.
        val bedtimeConfigurationFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeConfigurationFragmentToLightFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Blind" to
                    BedtimeConfigurationFragmentDirections.bedtimeConfigurationToBlindAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Television" to
                    BedtimeConfigurationFragmentDirections.bedtimeTelevisionAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirPurifier" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeToAirPurifier(packageName, deviceItem, configurationType),
                "AirConditioner" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeToAirConditioner(packageName, deviceItem, configurationType),
                "NetworkAudio" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeConfigurationFragmentToNetworkAudioFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeConfigurationFragmentToRobotCleanerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    BedtimeConfigurationFragmentDirections.actionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // Unlike the wake-up and bedtime maps, this one has ten keys. Projector is added and
        // points to the same television-and-projector action as Television, so both types land on
        // one screen.
        val routinesConfigurationFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToLightFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Blind" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToBlindFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Television" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirPurifier" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToAirPurifierFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirConditioner" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToAirConditionerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "NetworkAudio" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToNetworkAudioFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    RoutinesConfigurationFragmentDirections.routinesToRobotCleanerAction(packageName, deviceItem, configurationType),
                "Switch" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Projector" to
                    RoutinesConfigurationFragmentDirections.actionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // Also has ten keys. Television and Projector share one action, and Switch and SmartPlug
        // share another, so the ten keys lead to eight distinct actions.
        val routinesSleepModeFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeToLight(packageName, deviceItem, configurationType),
                "Blind" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeToBlind(packageName, deviceItem, configurationType),
                "Television" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeToTelevisionAndProjector(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirPurifier" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeFragmentToAirPurifierFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirConditioner" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeFragmentToAirConditionerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "NetworkAudio" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeFragmentToNetworkAudioFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeFragmentToRobotCleanerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Projector" to
                    RoutinesSleepModeFragmentDirections.actionRoutinesSleepModeToTelevisionAndProjector(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // Nine keys again, with Projector absent. Switch and SmartPlug both use
        // actionCalendarToSwitchAndPlug. Some entries use the long generated names and others use
        // short custom action ids, but all take the same three arguments.
        val calendarConfigurationFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    CalendarConfigurationFragmentDirections.actionCalendarConfigurationFragmentToLightFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Blind" to
                    CalendarConfigurationFragmentDirections.actionCalendarConfigurationFragmentToBlindFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Television" to
                    CalendarConfigurationFragmentDirections.actionCalendarToTelevisionAndProjector(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirPurifier" to
                    CalendarConfigurationFragmentDirections.calendarToAirPurifierAction(packageName, deviceItem, configurationType),
                "AirConditioner" to
                    CalendarConfigurationFragmentDirections.calendarToAirConditionerAction(packageName, deviceItem, configurationType),
                "NetworkAudio" to
                    CalendarConfigurationFragmentDirections.actionCalendarConfigurationFragmentToNetworkAudioFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    CalendarConfigurationFragmentDirections.actionCalendarConfigurationFragmentToRobotCleanerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    CalendarConfigurationFragmentDirections.actionCalendarToSwitchAndPlug(packageName, deviceItem, configurationType),
                "SmartPlug" to
                    CalendarConfigurationFragmentDirections.actionCalendarToSwitchAndPlug(packageName, deviceItem, configurationType),
            )

        // Nine keys. The single switch-or-smart-plug action serves both Switch and SmartPlug, and
        // a Projector lookup returns null.
        val shealthAlertConfigurationFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    SHealthAlertConfigurationFragmentDirections.actionShealthAlertConfigurationFragmentToLightFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Blind" to
                    SHealthAlertConfigurationFragmentDirections.actionShealthAlertConfigurationFragmentToBlindFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Television" to
                    SHealthAlertConfigurationFragmentDirections.shealthAlertToTelevisionAndProjectorAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirPurifier" to
                    SHealthAlertConfigurationFragmentDirections.shealthAlertToAirPurifierAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirConditioner" to
                    SHealthAlertConfigurationFragmentDirections.shealthAlertToAirConditionerAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "NetworkAudio" to
                    SHealthAlertConfigurationFragmentDirections.sHealthAlertNetworkAudioAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    SHealthAlertConfigurationFragmentDirections.sHealthAlertRobotCleanerAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    SHealthAlertConfigurationFragmentDirections.sHealthAlertSwitchOrSmartPlugAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    SHealthAlertConfigurationFragmentDirections.sHealthAlertSwitchOrSmartPlugAction(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // Nine keys with no Projector entry. Switch and SmartPlug share one action, as in the
        // other nine-key maps.
        val configurationMainFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    ConfigurationMainFragmentDirections.configurationMainToLightAction(packageName, deviceItem, configurationType),
                "Blind" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToBlindFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Television" to
                    ConfigurationMainFragmentDirections.configurationMainTelevisionAction(packageName, deviceItem, configurationType),
                "AirPurifier" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToAirPurifierFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirConditioner" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToAirConditionerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "NetworkAudio" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToNetworkAudioFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToRobotCleanerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    ConfigurationMainFragmentDirections.actionConfigurationMainFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // This is the inner map the lookup below resolves to. Example: deviceType "AirConditioner"
        // yields watchSleepToAirConditionerAction, and "SmartPlug" yields the switch-and-plug
        // action. "Projector" has no key here, so it falls through to the base device action, even
        // though the routines maps route it.
        val watchSleepFragmentMap =
            hashMapOf<String, NavDirections>(
                "Light" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToLightFragment(packageName, deviceItem, configurationType),
                "Blind" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToBlindFragment(packageName, deviceItem, configurationType),
                "Television" to
                    WatchSleepFragmentDirections.watchSleepToTelevisionAndProjectorAction(packageName, deviceItem, configurationType),
                "AirPurifier" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToAirPurifierFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "AirConditioner" to
                    WatchSleepFragmentDirections.watchSleepToAirConditionerAction(packageName, deviceItem, configurationType),
                "NetworkAudio" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToNetworkAudioFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "RobotCleaner" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToRobotCleanerFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "Switch" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
                "SmartPlug" to
                    WatchSleepFragmentDirections.actionWatchSleepFragmentToSwitchAndPlugFragment(
                        packageName,
                        deviceItem,
                        configurationType,
                    ),
            )

        // The outer map is keyed by the Int ids in ConfigurationViewIds, and each id points to the
        // inner map of actions that start from that screen. hashMapOf keeps the last value for a
        // repeated key, so if two of these ids were equal, the later pair would replace the
        // earlier one.
        val routeDeviceType =
            hashMapOf<Int, HashMap<String, NavDirections>>(
                ConfigurationViewIds.wakeUpConfigurationFragment to wakeUpConfigurationFragmentMap,
                ConfigurationViewIds.bedtimeConfigurationFragment to bedtimeConfigurationFragmentMap,
                ConfigurationViewIds.routinesConfigurationFragment to routinesConfigurationFragmentMap,
                ConfigurationViewIds.routinesSleepModeFragment to routinesSleepModeFragmentMap,
                ConfigurationViewIds.calendarConfigurationFragment to calendarConfigurationFragmentMap,
                ConfigurationViewIds.shealthAlertConfigurationFragment to shealthAlertConfigurationFragmentMap,
                ConfigurationViewIds.configurationMainFragment to configurationMainFragmentMap,
                ConfigurationViewIds.watchSleepFragment to watchSleepFragmentMap,
            )

        // The key is fixed to watchSleepFragment, so the result always comes from
        // watchSleepFragmentMap, whichever screen was shown before. The ?. call covers a null from
        // the outer get.
        val deviceDestinations = routeDeviceType[ConfigurationViewIds.watchSleepFragment]
        // A null from either the outer or the inner get makes the elvis operator return the base
        // device action, so this method never returns null. Example: a deviceType of "Fan" finds
        // no key and opens the base device action with the same three arguments.
        return deviceDestinations?.get(deviceItem.deviceType)
            ?: WatchSleepFragmentDirections.actionWatchSleepFragmentToBaseDeviceFragment(packageName, deviceItem, configurationType)
    }

    /**
     * Assigned only in setupPreferences. updateComponentsEnabled reads it, so calling that method
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var watchNameComponent: WatchNameComponent
    /**
     * Internal, so other code in the module can read it. It stays null until the first Loaded
     * state. After onDestroyView it still points to the old view until a later Loaded state
     * assigns a new one.
     */
    internal var permissionBubbleView: View? = null
    /**
     * Looked up in the Loaded branch of onViewCreated, and its click listener is removed in
     * onDestroyView.
     */
    private var notNowButton: TextView? = null
    /**
     * Looked up and cleared on the same schedule as notNowButton. It receives the listener built
     * with the second argument 1.
     */
    private var allowOnWatchText: TextView? = null

    /**
     * Created lazily on first access and scoped to this fragment. The same instance, including its
     * firstLoad value, outlives a destroyed and recreated view.
     */
    internal val watchViewModel: WatchViewModel by viewModels()

    /**
     * Hides the bubble and removes both click listeners before the base destroys the view. The
     * listeners were built with this fragment, and after this point no view holds them. The three
     * view fields are not set to null here.
     */
    override fun onDestroyView() {
        Logger.log("onDestroyView")
        permissionBubbleView?.visibility = View.GONE
        allowOnWatchText?.setOnClickListener(null)
        notNowButton?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs for each value delivered from uiState. Only Loaded values change
        // anything. Each one looks the views up again and replaces the previous listeners instead
        // of adding more.
        observeStateOnStarted(watchViewModel.uiState) {
            if (it is Loaded<*>) {
                // The cast throws ClassCastException if the loaded value is anything other than
                // BluetoothDevice.
                val model = it.value as BluetoothDevice
                // requireView throws IllegalStateException when the fragment has no view, so this
                // lookup depends on states arriving only while the view exists.
                permissionBubbleView = requireView().findViewById(ConfigurationViewIds.permission_bubble)
                // The permissionGranted getter returns false for every device, so this reduces to
                // firstLoad alone: true gives VISIBLE and false gives GONE. With firstLoad false,
                // a bubble shown by an earlier state is hidden again.
                permissionBubbleView?.visibility =
                    if (!model.permissionGranted && watchViewModel.firstLoad) View.VISIBLE else View.GONE
                // The two WatchSleepClickListener instances differ only in their second argument.
                // 0 goes to the not-now button and 1 goes to the allow-on-watch text. If either
                // view is missing, the ?. call skips its listener.
                notNowButton = requireView().findViewById(ConfigurationViewIds.not_now_button)
                // Both listeners hide the bubble and log the choice; "allow on watch" also asks the watch.
                notNowButton?.setOnClickListener(WatchSleepClickListener(this, 0))
                allowOnWatchText = requireView().findViewById(ConfigurationViewIds.allow_on_watch_text)
                // The text view is used as the clickable target. Setting a listener also makes the
                // view clickable, so no separate flag is needed here.
                allowOnWatchText?.setOnClickListener(WatchSleepClickListener(this, 1))
            }
        }
    }

    /**
     * Sections are added in this order: loading, header, watch name category, device list, run
     * scenes, more options. This method also creates watchNameComponent, so it must run before
     * updateComponentsEnabled.
     */
    override fun setupPreferences() {
        addLoadingPreference()
        addHeaderPreference()

        // Watch
        watchNameComponent = WatchNameComponent(this)
        // The category goes straight into the root preferenceScreen, after the header and before
        // the device list.
        val preferenceGroup = preferenceScreen
        // Built in code with a null AttributeSet, so each property it needs is set explicitly on
        // the following lines.
        val category = PreferenceCategory(requireContext(), null)
        // Uses the text description layout rather than the default category layout.
        category.layoutResource = LayoutResources.text_description_preference_layout
        // No icon is used, so no space is kept for one and the content is not indented.
        category.isIconSpaceReserved = false
        // Starts hidden. This class never makes it visible again, and the same object is handed to
        // watchNameComponent on the next line.
        category.setVisible(false)
        // The component receives this exact object, not a copy, so any change it makes to the
        // category affects the preference that is added to the screen next.
        watchNameComponent.preferenceCategory = category
        preferenceGroup.addPreference(category)

        // Device list
        addDeviceListPreference()

        // Run scenes
        addRunScenesPreference()

        // More options
        addMoreOptionsPreference()
    }

    /**
     * Applies one enabled flag to all four sections. For the watch name this goes through
     * observeWatchName rather than prepareView.
     */
    override fun updateComponentsEnabled(enabled: Boolean) {
        // Depends on setupPreferences having run, because watchNameComponent is lateinit. The
        // other three components are each called once, in a fixed order, with the same flag.
        watchNameComponent.observeWatchName(enabled)
        deviceListComponent.prepareView(enabled)
        runScenesComponent.prepareView(enabled)
        moreOptionsComponent.prepareView(enabled)
    }

    override fun onSetupComplete() {
        // The device settings are saved before navigateUp, so it runs while this fragment is still the current
        // destination.
        deviceListComponent.updateDeviceSettings()
        // findNavController throws IllegalStateException if no NavController can be found from
        // this fragment. navigateUp returns false when there is nothing to go up to, and that
        // result is ignored here.
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Unlike the device actions, this one carries only packageName and configurationGroupType,
     * with no DeviceItem. The values are read from configurationMainArgs on each call.
     */
    override fun getDefaultNavDirections(): NavDirections =
        WatchSleepFragmentDirections.actionWatchSleepFragmentToSceneSelectionFragment(
            configurationMainArgs.packageName,
            configurationMainArgs.configurationGroupType,
        )
}

/** The watch tells this app of no sleep-detection permission (its request to allow it goes nowhere): it counts as not yet granted. */
private val BluetoothDevice.permissionGranted: Boolean get() = false
