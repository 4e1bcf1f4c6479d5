/*
 * Drives the calendar-based configuration screen. It lays out the preferences with a hidden
 * calendar category, picks where a tapped device item leads, and finishes setup by turning the
 * calendar selection into JSON. setupPreferences creates the CalendarListComponent and stores it
 * in a lateinit field, which updateComponentsEnabled and onSetupComplete then read, so
 * setupPreferences has to run before either of them. createDeviceDestination turns
 * deviceItem.deviceType into a NavDirections target and falls back to a base device action.
 * onSetupComplete either stops at a dialog when no calendar is chosen or hands the serialized
 * calendarData to finishWithResult.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.preference.PreferenceCategory
import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.CalendarListComponent
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import com.samsung.android.service.stplatform.util.JsonConverter
import app.logging.Logger

class CalendarConfigurationFragment : CalendarConfigurationFragmentBase() {
    /**
     * viewModels() scopes this view model to this fragment and creates it lazily on first access.
     * It is a separate property from calendarListComponent.deviceListViewModel, which
     * onSetupComplete uses for its device count.
     */
    private val deviceListViewModel by viewModels<DeviceListViewModel>()
    /**
     * Assigned in setupPreferences and read by updateComponentsEnabled and onSetupComplete;
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var calendarListComponent: CalendarListComponent

    /**
     * Builds one device-type table per source screen, puts the tables in a map keyed by view id,
     * reads the calendarConfigurationFragment entry and looks up deviceItem.deviceType in it.
     * Every action in all eight tables is constructed on each call before the lookup, and each
     * action gets the same three arguments.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        // Both values are read once here for the tables; the fallback branches at the end call
        // getConfigurationMainArgs() again.
        val packageName = getConfigurationMainArgs().packageName
        val configurationGroupType = getConfigurationMainArgs().configurationGroupType
        // Keys must match deviceType exactly, including case; a type that no table lists as a key
        // goes to the fallback action.
        val wakeUpMap = hashMapOf<String, NavDirections>()
        wakeUpMap["Light"] = ActionWakeUpToLight(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["Blind"] = ActionWakeUpConfigurationFragmentToBlindFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["Television"] = WakeUpTelevisionAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["AirPurifier"] = ActionWakeUpConfigurationFragmentToAirPurifierFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["AirConditioner"] = ActionWakeUpConfigurationFragmentToAirConditionerFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["NetworkAudio"] = ActionWakeUpToNetworkAudio(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["RobotCleaner"] = ActionWakeUpConfigurationFragmentToRobotCleanerFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        // Switch and SmartPlug get the same action type, so both open the same target screen;
        // every table below repeats this pairing.
        wakeUpMap["Switch"] = ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        wakeUpMap["SmartPlug"] = ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        val bedtimeMap = hashMapOf<String, NavDirections>()
        bedtimeMap["Light"] = ActionBedtimeConfigurationFragmentToLightFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        bedtimeMap["Blind"] = BedtimeConfigurationToBlindAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        bedtimeMap["Television"] = BedtimeTelevisionAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        bedtimeMap["AirPurifier"] = ActionBedtimeToAirPurifier(
            packageName,
            deviceItem,
            configurationGroupType
        )
        bedtimeMap["AirConditioner"] = ActionBedtimeToAirConditioner(
            packageName,
            deviceItem,
            configurationGroupType
        )
        bedtimeMap["NetworkAudio"] =
            ActionBedtimeConfigurationFragmentToNetworkAudioFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        bedtimeMap["RobotCleaner"] =
            ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        bedtimeMap["Switch"] = ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        bedtimeMap["SmartPlug"] = ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        // This table and routinesSleepModeMap are the only two with a Projector key, which reuses
        // the television-and-projector action; the other six tables have nine keys each.
        val routinesMap = hashMapOf<String, NavDirections>()
        routinesMap["Light"] = ActionRoutinesConfigurationFragmentToLightFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )

        routinesMap["Blind"] = ActionRoutinesConfigurationFragmentToBlindFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesMap["Television"] = ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )

        routinesMap["AirPurifier"] = ActionRoutinesConfigurationFragmentToAirPurifierFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesMap["AirConditioner"] = ActionRoutinesConfigurationFragmentToAirConditionerFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesMap["NetworkAudio"] =
            ActionRoutinesConfigurationFragmentToNetworkAudioFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        routinesMap["RobotCleaner"] =
            RoutinesToRobotCleanerAction(
                packageName,
                deviceItem,
                configurationGroupType
            )
        routinesMap["Switch"] = ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesMap["SmartPlug"] = ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesMap["Projector"] = ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        val routinesSleepModeMap = hashMapOf<String, NavDirections>()
        routinesSleepModeMap["Light"] = ActionRoutinesSleepModeToLight(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesSleepModeMap["Blind"] = ActionRoutinesSleepModeToBlind(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesSleepModeMap["Television"] = ActionRoutinesSleepModeToTelevisionAndProjector(
            packageName,
            deviceItem,
            configurationGroupType
        )

        routinesSleepModeMap["AirPurifier"] =
            ActionRoutinesSleepModeFragmentToAirPurifierFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )

        routinesSleepModeMap["AirConditioner"] =
            ActionRoutinesSleepModeFragmentToAirConditionerFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )

        routinesSleepModeMap["NetworkAudio"] =
            ActionRoutinesSleepModeFragmentToNetworkAudioFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )

        routinesSleepModeMap["RobotCleaner"] = ActionRoutinesSleepModeFragmentToRobotCleanerFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesSleepModeMap["Switch"] = ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesSleepModeMap["SmartPlug"] = ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        routinesSleepModeMap["Projector"] = ActionRoutinesSleepModeToTelevisionAndProjector(
            packageName,
            deviceItem,
            configurationGroupType
        )

        // The lookup at the end reads only this table, so changing where a device opens from the
        // calendar screen means editing the entries here.
        val calendarMap = hashMapOf<String, NavDirections>()
        calendarMap["Light"] = ActionCalendarConfigurationFragmentToLightFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        calendarMap["Blind"] = ActionCalendarConfigurationFragmentToBlindFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        // The action covers television and projector, but this table has no Projector key, so a
        // device whose type is Projector never reaches it and takes the fallback.
        calendarMap["Television"] = ActionCalendarToTelevisionAndProjector(
            packageName,
            deviceItem,
            configurationGroupType
        )
        calendarMap["AirPurifier"] = CalendarToAirPurifierAction(
            packageName,
            deviceItem,
            configurationGroupType
        )

        calendarMap["AirConditioner"] = CalendarToAirConditionerAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        calendarMap["NetworkAudio"] =
            ActionCalendarConfigurationFragmentToNetworkAudioFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        calendarMap["RobotCleaner"] =
            ActionCalendarConfigurationFragmentToRobotCleanerFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        // Shared by Switch and SmartPlug: deviceType "SmartPlug" resolves to this same
        // ActionCalendarToSwitchAndPlug.
        calendarMap["Switch"] = ActionCalendarToSwitchAndPlug(
            packageName,
            deviceItem,
            configurationGroupType
        )
        calendarMap["SmartPlug"] = ActionCalendarToSwitchAndPlug(
            packageName,
            deviceItem,
            configurationGroupType
        )
        val shealthAlertMap = hashMapOf<String, NavDirections>()

        shealthAlertMap["Light"] = ActionShealthAlertConfigurationFragmentToLightFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        shealthAlertMap["Blind"] = ActionShealthAlertConfigurationFragmentToBlindFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )

        shealthAlertMap["Television"] = ShealthAlertToTelevisionAndProjectorAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        shealthAlertMap["AirPurifier"] = ShealthAlertToAirPurifierAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        shealthAlertMap["AirConditioner"] = ShealthAlertToAirConditionerAction(
            packageName,
            deviceItem,
            configurationGroupType
        )

        shealthAlertMap["NetworkAudio"] = SHealthAlertNetworkAudioAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        shealthAlertMap["RobotCleaner"] = SHealthAlertRobotCleanerAction(
            packageName,
            deviceItem,
            configurationGroupType
        )

        shealthAlertMap["Switch"] = SHealthAlertSwitchOrSmartPlugAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        shealthAlertMap["SmartPlug"] = SHealthAlertSwitchOrSmartPlugAction(
            packageName,
            deviceItem,
            configurationGroupType
        )

        val configurationMainMap = hashMapOf<String, NavDirections>()
        configurationMainMap["Light"] = ConfigurationMainToLightAction(
            packageName,
            deviceItem,
            configurationGroupType
        )

        configurationMainMap["Blind"] = ActionConfigurationMainFragmentToBlindFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )

        configurationMainMap["Television"] = ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )

        configurationMainMap["AirPurifier"] =
            ActionConfigurationMainFragmentToAirPurifierFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )

        configurationMainMap["AirConditioner"] =
            ActionConfigurationMainFragmentToAirConditionerFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )

        configurationMainMap["NetworkAudio"] =
            ActionConfigurationMainFragmentToNetworkAudioFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        configurationMainMap["RobotCleaner"] =
            ActionConfigurationMainFragmentToRobotCleanerFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        configurationMainMap["Switch"] = ActionConfigurationMainFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        configurationMainMap["SmartPlug"] =
            ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        val watchSleepMap = hashMapOf<String, NavDirections>()

        watchSleepMap["Light"] = ActionWatchSleepFragmentToLightFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        watchSleepMap["Blind"] = ActionWatchSleepFragmentToBlindFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        watchSleepMap["Television"] = WatchSleepToTelevisionAndProjectorAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        watchSleepMap["AirPurifier"] = ActionWatchSleepFragmentToAirPurifierFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )

        watchSleepMap["AirConditioner"] = WatchSleepToAirConditionerAction(
            packageName,
            deviceItem,
            configurationGroupType
        )
        watchSleepMap["NetworkAudio"] =
            ActionWatchSleepFragmentToNetworkAudioFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )

        watchSleepMap["RobotCleaner"] =
            ActionWatchSleepFragmentToRobotCleanerFragment(
                packageName,
                deviceItem,
                configurationGroupType
            )
        watchSleepMap["Switch"] = ActionWatchSleepFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        watchSleepMap["SmartPlug"] = ActionWatchSleepFragmentToSwitchAndPlugFragment(
            packageName,
            deviceItem,
            configurationGroupType
        )
        // Unknown device types fall back to the generic device screen
        return hashMapOf<Int, HashMap<String, NavDirections>>(
            Pair(ConfigurationViewIds.wakeUpConfigurationFragment, wakeUpMap),
            Pair(ConfigurationViewIds.bedtimeConfigurationFragment, bedtimeMap),
            Pair(ConfigurationViewIds.routinesConfigurationFragment, routinesMap),
            Pair(ConfigurationViewIds.routinesSleepModeFragment, routinesSleepModeMap),
            Pair(ConfigurationViewIds.calendarConfigurationFragment, calendarMap),
            Pair(ConfigurationViewIds.shealthAlertConfigurationFragment, shealthAlertMap),
            Pair(ConfigurationViewIds.configurationMainFragment, configurationMainMap),
            Pair(ConfigurationViewIds.watchSleepFragment, watchSleepMap)

        )[ConfigurationViewIds.calendarConfigurationFragment]?.getOrElse(deviceItem.deviceType) {
            // Example: "Projector" or "light" in lower case is not a key of calendarMap and ends
            // up here. The outer ?. yields null only if the view-id map lacks the calendar key,
            // and the elvis branch below builds the same base device action, so the method never
            // returns null.
            ActionCalendarConfigurationFragmentToBaseDeviceFragment(
                getConfigurationMainArgs().packageName,
                deviceItem,
                getConfigurationMainArgs().configurationGroupType

            )
        } ?: ActionCalendarConfigurationFragmentToBaseDeviceFragment(
            getConfigurationMainArgs().packageName,
            deviceItem,
            getConfigurationMainArgs().configurationGroupType

        )
    }

    /**
     * Target when no device is involved: scene selection, built from the two navigation arguments
     * and no DeviceItem.
     */
    override fun createDefaultDestination(): NavDirections {
        return ActionCalendarConfigurationFragmentToSceneSelectionFragment(
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType
        )
    }

    override fun updateComponentsEnabled(enabled: Boolean) {
        // The base class handles its own components first; the calendar list then gets the same
        // flag.
        super.updateComponentsEnabled(enabled)
        // Relies on calendarListComponent already being set by setupPreferences.
        calendarListComponent.prepareView(enabled)
    }

    /**
     * The calendar category is added right after addRunScenesPreference and before
     * addMoreOptionsPreference. A preference screen orders its children as they are added by
     * default, so this call order decides where the category appears.
     */
    override fun setupPreferences() {
        addLoadingPreference()
        addHeaderPreference()
        addLocationPreference()
        addDeviceListPreference()
        addRunScenesPreference()
        // also stores the component in the lateinit field before apply runs, so code in the block
        // can already reach calendarListComponent.
        CalendarListComponent(this).also { calendarListComponent = it }.apply {
            // requireContext() throws IllegalStateException if the fragment is not attached, so
            // this must run while it is attached.
            preferenceScreen.addPreference(
                PreferenceCategory(requireContext(), null).apply {
                    setTitle(StringResourceIds.calendars)
                    // The category starts hidden; it appears only once something sets isVisible on
                    // it through the reference stored below.
                    isVisible = false
                }.also {
                    Logger.log("makePreference")
                    // Keeps the created category as calendarListPreferenceCategory; it is the only
                    // reference to the category that this code stores.
                    calendarListPreferenceCategory = it
                }
            )
        }
        // Added last, so more options comes after the calendar category.
        addMoreOptionsPreference()
    }

    /**
     * Two outcomes: block with a dialog when devices are enabled but no calendar account is
     * selected, or serialize the calendar selection and finish.
     */
    override fun onSetupComplete() {
        // none() also returns true for an empty accountList, so having no accounts at all counts
        // as nothing selected.
        val unselected = calendarListComponent.calendarViewModel.calendarData.accountList.none { it.isSelected }
        // Example: no account selected and 2 enabled devices shows the dialog and finishes
        // nothing. No account selected and 0 enabled devices skips the dialog and finishes with
        // the unselected calendarData.
        if (unselected && calendarListComponent.deviceListViewModel.countEnabledDevices() != 0) {
            // The method returns after this without dismissing blockDialog or finishing, so the
            // user stays on the screen and can pick a calendar.
            BasicDialogLauncher.showNoCalendarSelectedDialog(calendarListComponent.fragment.requireActivity())
        } else {
            // blockDialog may be null, and the safe call then skips the dismissal.
            blockDialog?.dismiss()
            // Device settings are updated before the result is built and sent.
            deviceListComponent.updateDeviceSettings()
            val calendarData = calendarListComponent.calendarViewModel.calendarData
            // option is fixed to INCLUDE_ALL here, so the condition below is false and the builder
            // keeps Gson defaults. Fields are not filtered by Expose, and null fields are omitted
            // because serializeNulls is not set.
            val option = JsonConverter.Option.INCLUDE_ALL
            val gsonBuilder = GsonBuilder()
            if (JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION == option) {
                gsonBuilder.excludeFieldsWithoutExposeAnnotation()
            }
            // Serializes the same calendarData object the check above read, as it stands at this
            // point.
            val json = gsonBuilder.create().toJson(calendarData)
            // Uses this fragment's own deviceListViewModel rather than the component's. The value
            // goes to finishWithResult as its last argument.
            val isAllDevicesEnabled = deviceListViewModel.hasEnabledConfigurationGroup()

            // Arguments go in order: package label, 0, the calendar JSON, then the flag. The order
            // must follow finishWithResult's parameter order.
            finishWithResult(initialSetupViewModel.getPackageLabel(), 0, json, isAllDevicesEnabled)
        }
    }
}
