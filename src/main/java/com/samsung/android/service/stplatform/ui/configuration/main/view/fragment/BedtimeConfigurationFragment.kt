/*
 * Extends the bedtime configuration base with its own navigation targets, its more-options
 * component and a watch permission step that gates device loading. When the initial setup view
 * model reports a Loaded result whose first value is above zero, control goes either to the
 * permission component (stateMachineType -1) or straight to enabling the components (type 1). Both
 * routes end in the same two steps: components are enabled and isDeviceDataLoaded is set. The
 * permission component is created before the base view setup runs, because the state observer and
 * the state restore both use it. Saved state belongs to one component at a time: the more-options
 * component when its state machine exists, otherwise the permission component.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.common.view.component.PermissionComponent
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.WatchBedtimeMoreOptionsComponent
import app.logging.Logger

/**
 * Shows the options for bedtime configuration
 */
class BedtimeConfigurationFragment : BedtimeConfigurationFragmentBase() {

    /**
     * Builds a table from screen id to device type to navigation action, then reads only the
     * bedtime row. Each action carries the current package name, the given device item and the
     * group type. The device type string is matched exactly as a map key. A type with no entry in
     * the bedtime row falls back to the base-device action. "Projector", which that row lacks, and
     * an empty string both take this fallback. "Switch" and "SmartPlug" lead to the same
     * switch-and-plug destination.
     */
    override fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        val packageName = getConfigurationMainArgs().packageName
        val configurationGroupType = getConfigurationMainArgs().configurationGroupType
        // Every action in every row is constructed on each call, when the map is built and before
        // the lookup below.
        val actionMap = hashMapOf(
            ConfigurationViewIds.wakeUpConfigurationFragment to hashMapOf<String, NavDirections>(
                "Light" to ActionWakeUpToLight(packageName, deviceItem, configurationGroupType),
                "Blind" to ActionWakeUpConfigurationFragmentToBlindFragment(packageName, deviceItem, configurationGroupType),
                "Television" to WakeUpTelevisionAction(packageName, deviceItem, configurationGroupType),
                "AirPurifier" to ActionWakeUpConfigurationFragmentToAirPurifierFragment(packageName, deviceItem, configurationGroupType),
                "AirConditioner" to ActionWakeUpConfigurationFragmentToAirConditionerFragment(packageName, deviceItem, configurationGroupType),
                "NetworkAudio" to ActionWakeUpToNetworkAudio(packageName, deviceItem, configurationGroupType),
                "RobotCleaner" to ActionWakeUpConfigurationFragmentToRobotCleanerFragment(packageName, deviceItem, configurationGroupType),
                "Switch" to ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType),
                "SmartPlug" to ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)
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
                "SmartPlug" to ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)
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
                "Projector" to ActionRoutinesSleepModeToTelevisionAndProjector(packageName, deviceItem, configurationGroupType)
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
                "SmartPlug" to ActionCalendarToSwitchAndPlug(packageName, deviceItem, configurationGroupType)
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
                "SmartPlug" to SHealthAlertSwitchOrSmartPlugAction(packageName, deviceItem, configurationGroupType)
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
                "SmartPlug" to ActionConfigurationMainFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)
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
                "SmartPlug" to ActionWatchSleepFragmentToSwitchAndPlugFragment(packageName, deviceItem, configurationGroupType)
            )
        )
        // Example: deviceType "Light" returns ActionBedtimeConfigurationFragmentToLightFragment.
        // deviceType "Projector" finds no bedtime entry, so the elvis branch builds
        // ActionBedtimeToBaseDevice with the same device item.
        return actionMap[ConfigurationViewIds.bedtimeConfigurationFragment]?.get(deviceItem.deviceType)
            ?: ActionBedtimeToBaseDevice(
                getConfigurationMainArgs().packageName,
                deviceItem,
                getConfigurationMainArgs().configurationGroupType
            )
    }

    /**
     * The scene-selection action carries only the package name and group type and no device item,
     * unlike the device destinations above.
     */
    override fun createDefaultDestination(): NavDirections {
        return ActionBedtimeConfigurationFragmentToSceneSelectionFragment(
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType
        )
    }

    /**
     * Supplies the watch bedtime variant of the more-options component, hosted by this fragment
     * with the same package name and group type. Its state machine is what onSaveInstanceState
     * saves first, and what onViewStateRestored restores when stateMachineType is 1.
     */
    override fun createMoreOptionsComponent(): MoreOptionsComponent =
        WatchBedtimeMoreOptionsComponent(
            this,
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType
        )

    /**
     * Registers a started-lifecycle observer on the initial setup state, and only after that calls
     * startObserveData. Only Loaded states are handled; any other state leaves the loading
     * indicator and dialogs as they are.
     */
    override fun observeDeviceData(stateMachineType: Int) {
        observeStateOnStarted(initialSetupViewModel.state) {
            if (it is Loaded<*>) {
                // The loading preference is nullable, so hiding it does nothing when it is absent.
                loadingComponent.loadingPreference?.isVisible = false
                // The Loaded value must be a Pair whose first element is an Int, otherwise this
                // cast throws ClassCastException. A first value above zero lets setup continue;
                // zero or a negative value shows the block dialog instead.
                if ((it.value as Pair<*, *>).first as Int > 0) {
                    blockDialog?.dismiss()
                    // With -1 the permission check decides, and watchPermissionResult later either
                    // enables the components or finishes the activity. With 1 the components are
                    // enabled at once. Any other value only dismisses the dialog and hides the
                    // loading indicator.
                    if (stateMachineType == -1) watchPermissionComponent.doPermissionCheck()
                    else if (stateMachineType == 1) {
                        // These are the same two steps as a granted permission result: enable the
                        // components using isStateRestored, then mark the device data as loaded.
                        updateComponentsEnabled(isStateRestored)
                        isDeviceDataLoaded = true
                    }
                } else showBlockDialog()
            }
        }
        initialSetupViewModel.startObserveData()
    }

    // region Permission Related
    lateinit var watchPermissionComponent: PermissionComponent
    /**
     * Completion callback handed to the permission component; it logs the result at error level. A
     * grant runs the same enable-and-mark-loaded steps as the stateMachineType 1 path. A denial
     * finishes the hosting activity, so this screen is left without device data ever loading.
     */
    val watchPermissionResult = { result: Boolean ->
        Logger.error("result $result")
        if (result) {
            updateComponentsEnabled(isStateRestored)
            isDeviceDataLoaded = true
        } else requireActivity().finish()
    }

    /**
     * Creates a new PermissionRequestFragment on each call, replacing any earlier instance in the
     * lateinit field. It receives this fragment, the package name, the group type and
     * watchPermissionResult as its callback.
     */
    fun initWatchPermissionComponent() {
        watchPermissionComponent = PermissionRequestFragment(
            this,
            configurationMainArgs.packageName,
            configurationMainArgs.configurationGroupType,
            watchPermissionResult
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The more-options component takes priority: its state is saved whenever it and its state
        // machine both exist. In that case the permission component is not saved.
        if (isMoreOptionsComponentInitialized() && moreOptionsComponent.isStateMachineInitialized()) {
            Logger.debug("moreOptionsComponent")
            moreOptionsComponent.saveState(outState)
        } else if (this::watchPermissionComponent.isInitialized && watchPermissionComponent.isStateMachineInitialized()) {
            Logger.debug("watchPermissionComponent")
            watchPermissionComponent.saveState(outState)
        }
        Logger.debug("onSaveInstanceState")
        // The base class saves after whichever component state was written above.
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The permission component is created before super.onViewCreated so the lateinit field is
        // set before any base setup runs. It is also set before onViewStateRestored, which the
        // fragment lifecycle calls after onViewCreated and which may restore into it.
        initWatchPermissionComponent()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Logger.debug("stateMachineType $stateMachineType")
        // A null bundle, as on first creation, restores nothing.
        savedInstanceState?.let {
            // The target is chosen by stateMachineType rather than by which component saved: 1
            // restores the more-options component, and any other value restores the permission
            // component.
            if (stateMachineType == 1) {
                Logger.debug("moreOptionsComponent")
                moreOptionsComponent.restoreState(it)
            } else {
                Logger.debug("watchPermissionComponent")
                watchPermissionComponent.restoreState(it)
            }
        }
    }
    // endregion
}
