/*
 * Hosts a preference-based configuration screen whose title, package name and configuration group
 * type come from navigation arguments. Its content is built from loading, header, location, device
 * list, scene and more-options components. setupPreferences creates those components and stores
 * them in lateinit fields, so every later lifecycle method or callback that touches them depends
 * on that step having run first. Device data is observed only after the privacy policy is
 * accepted. A Loaded state with devices prepares the components and sets isDeviceDataLoaded, while
 * an unmanaged or empty result shows a block dialog. onSetupComplete writes per-group device
 * telemetry and returns an Intent result to the calling activity before finishing it.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import app.menu.DeviceMenuLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.samsung.android.service.stplatform.domain.usecase.telemetry.DeviceConfiguration
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.telemetry.DeviceConfigurationData
import com.samsung.android.service.stplatform.ui.common.view.component.PackageDescriptionComponent
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.InitialSetupViewModel
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.DeviceListComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.LoadingPreferenceComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.LocationSelectionComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.RunScenesComponent
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import app.logging.RegistryHolder

/**
 * Open so that subclasses can replace the factory hooks (createMoreOptionsComponent,
 * createDefaultDestination, createDeviceDestination, updateComponentsEnabled, observeDeviceData);
 * lifecycle entry points such as onStart, onResume and getTitle are final and cannot be changed.
 */
open class ConfigurationMainFragment :
    ConfigurationMainFragmentBase() {
    /**
     * Assigned in addLocationPreference; reading it before setupPreferences has run throws
     * UninitializedPropertyAccessException, as with the other lateinit component fields below.
     */
    lateinit var locationSelectionComponent: LocationSelectionComponent
    /**
     * The JVM getter name is changed because the explicit getDeviceListComponent() function below
     * would otherwise have the same JVM signature as the generated property getter; the same
     * applies to the other renamed getters in this class.
     */
    @get:JvmName("deviceListComponent")
    lateinit var deviceListComponent: DeviceListComponent
    @get:JvmName("moreOptionsComponent")
    lateinit var moreOptionsComponent: MoreOptionsComponent
    @get:JvmName("runScenesComponent")
    lateinit var runScenesComponent: RunScenesComponent
    /**
     * Holds the loading preference, which is shown while device data is pending and hidden once a
     * Loaded state arrives or when loading is not needed.
     */
    lateinit var loadingComponent: LoadingPreferenceComponent

    /**
     * Scoped to this fragment through viewModels; its state flow feeds observeDeviceData, and its
     * package label becomes the configuration_data extra in onSetupComplete.
     */
    @get:JvmName("initialSetupViewModel")
    val initialSetupViewModel by viewModels<InitialSetupViewModel>()
    /**
     * Becomes true only after a Loaded state reports at least one device on a managed account; it
     * gates the refresh in onResume and stops onPrivacyPolicyStatusChanged from starting
     * observation a second time.
     */
    protected var isDeviceDataLoaded = false
    /**
     * Set in onViewCreated when a saved state bundle exists, then passed to
     * updateComponentsEnabled, so components are prepared with true only after recreation from
     * saved state.
     */
    var isStateRestored = false

    /**
     * Lazily reads the navigation arguments on first access, so it must not be touched before the
     * fragment has its arguments bundle.
     */
    private val navArgs by navArgs<ConfigurationMainFragmentArgs>()
    /**
     * Final so that every subclass shows the title passed in the navigation arguments.
     */
    final override fun getTitle(): String = navArgs.title

    /**
     * Java callers see this accessor as configurationMainFragmentArgs; Kotlin code in this class
     * calls it to read packageName and configurationGroupType.
     */
    @JvmName("configurationMainFragmentArgs")
    fun getConfigurationMainArgs(): ConfigurationMainFragmentArgs = navArgs

    /**
     * Passed to the location and device list components so they can enable or disable the whole
     * preference screen; preferenceScreen is read when the lambda runs, not when it is created.
     */
    private val preferenceScreenEnabler: (Boolean) -> Unit = { enabled ->
        preferenceScreen.setEnabled(enabled)
    }

    /**
     * Each call appends its preference to the screen in this sequence and assigns the matching
     * lateinit component field. The loading preference goes first so it sits above the content,
     * and every component must exist before onSetupComplete, onResume or updateComponentsEnabled
     * reads it.
     */
    override fun setupPreferences() {
        addLoadingPreference()
        addHeaderPreference()
        addLocationPreference()
        addDeviceListPreference()
        addRunScenesPreference()
        addMoreOptionsPreference()
    }

    /**
     * Collects the final state from the components and hands it to finishWithResult, which writes
     * telemetry and closes the activity.
     */
    override fun onSetupComplete() {
        runScenesComponent.removeActiveScenes()
        deviceListComponent.updateDeviceSettings()
        // Becomes the master_switch_status extra in the result Intent.
        val deviceActionStatus = moreOptionsComponent.hasDevices()
        // Becomes the configuration_data extra.
        val configurationData = initialSetupViewModel.getPackageLabel()
        // Selected modes are only reported back to the clock app
        val selectedItem =
            if (navArgs.packageName == PackageName.CLOCK.fullName) {
                // Falls back to 0 when the view model has no configuration; for example, a clock
                // package with selectedModes 3 sends selected_item 3, while any other package
                // sends 0.
                moreOptionsComponent.moreOptionsViewModel.configuration?.selectedModes ?: 0
            } else {
                0
            }
        RegistryHolder.logger.log("handleBackPress -> deviceActionStatus : $deviceActionStatus")
        // The meta_data extra is always an empty string from this path.
        finishWithResult(configurationData, selectedItem, "", deviceActionStatus)
    }

    /**
     * Final, so the privacy gate behaves the same in all subclasses; it decides whether to load
     * data, leave the screen or ask again.
     */
    final override fun onPrivacyPolicyStatusChanged(
        privacyPolicyId: Int,
        accepted: Boolean,
    ) {
        // Example: accepted true with data already loaded gives false, so the loading row stays
        // hidden and observation is not started again.
        val shouldContinue = accepted && !isDeviceDataLoaded
        loadingComponent.loadingPreference?.isVisible = shouldContinue
        // A rejected policy leads in two directions: child accounts are sent to the main activity
        // instead of being shown the dialog again, and every other account gets the privacy policy
        // dialog.
        if (!accepted) {
            if (SamsungAccountUtils.isChildAccount(requireContext())) {
                openMainActivity()
            } else {
                showPrivacyPolicyDialog()
            }
        } else {
            // Starts observing only on the first acceptance; later acceptances after data has
            // loaded only dismiss the dialog.
            if (shouldContinue) {
                observeDeviceData(privacyPolicyId)
            }
            // Safe-call because the dialog may never have been shown.
            privacyPolicyDialog?.dismiss()
        }
    }

    /**
     * The header is built directly from the navigation arguments and keeps no reference, unlike
     * the other components.
     */
    fun addHeaderPreference() {
        preferenceScreen.addPreference(
            PackageDescriptionComponent(
                this,
                getConfigurationMainArgs().packageName,
                getConfigurationMainArgs().configurationGroupType,
            ).createPreference(),
        )
    }

    /**
     * The device list receives createDeviceDestination as its navigation factory, so overriding
     * that method changes where device entries lead.
     */
    fun addDeviceListPreference() {
        deviceListComponent =
            DeviceListComponent(
                this,
                getConfigurationMainArgs().packageName,
                getConfigurationMainArgs().configurationGroupType,
                { deviceItem -> createDeviceDestination(deviceItem) },
                preferenceScreenEnabler,
            )
        // Goes through the getter, which requires the assignment just above to have happened.
        preferenceScreen.addPreference(getDeviceListComponent().makePreference())
    }

    /**
     * The scene component gets its destination from createDefaultDestination, which subclasses can
     * override.
     */
    fun addRunScenesPreference() {
        runScenesComponent =
            RunScenesComponent(
                this,
                createDefaultDestination(),
            )
        preferenceScreen.addPreference(getRunScenesComponent().makePreference())
    }

    /**
     * Needs a Context, so it must run while the fragment is attached.
     */
    fun addLoadingPreference() {
        loadingComponent = LoadingPreferenceComponent(this)
        preferenceScreen.addPreference(loadingComponent.makePreference(requireContext()))
    }

    /**
     * Receives the screen enabler so it can lock the screen while it works; it is prepared later
     * through addLocationPreference in updateComponentsEnabled.
     */
    fun addLocationPreference() {
        locationSelectionComponent =
            LocationSelectionComponent(
                this,
                getConfigurationMainArgs().packageName,
                getConfigurationMainArgs().configurationGroupType,
                preferenceScreenEnabler,
            )
        preferenceScreen.addPreference(locationSelectionComponent.makePreference(requireContext()))
    }

    /**
     * Uses the overridable factory so subclasses can supply a different MoreOptionsComponent.
     */
    fun addMoreOptionsPreference() {
        moreOptionsComponent = createMoreOptionsComponent()
        preferenceScreen.addPreference(getMoreOptionsComponent().makePreference())
    }

    fun getDeviceListComponent(): DeviceListComponent = deviceListComponent

    /**
     * Lets callers check the lateinit field before reading it, to avoid the exception thrown on
     * access before setupPreferences.
     */
    fun isMoreOptionsComponentInitialized() = ::moreOptionsComponent.isInitialized

    fun getInitialSetupViewModel(): InitialSetupViewModel = initialSetupViewModel

    fun getMoreOptionsComponent(): MoreOptionsComponent = moreOptionsComponent

    fun getRunScenesComponent(): RunScenesComponent = runScenesComponent

    /**
     * Saves the more-options state before super so it is stored in the same bundle that
     * onViewStateRestored later receives.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // BedtimeConfigurationFragment instances neither save nor restore this state; the matching
        // check in onViewStateRestored must stay the same as this one.
        if (this !is BedtimeConfigurationFragment) {
            getMoreOptionsComponent().saveState(outState)
        }
        RegistryHolder.logger.log("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    /**
     * Sends the screen-view log with the package and group type on each start, before the base
     * class onStart runs.
     */
    final override fun onStart() {
        val context = requireContext()
        DeviceMenuLogger.sendScreenViewLog(
            context,
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType,
        )
        super.onStart()
    }

    /**
     * Health and scene data are refreshed on each resume only after the first successful load,
     * because before then the components have not been prepared.
     */
    final override fun onResume() {
        super.onResume()
        if (isDeviceDataLoaded) {
            deviceListComponent.deviceListViewModel.refreshDevicesHealth()
            runScenesComponent.runScenesViewModel.refreshScenes()
        }
    }

    /**
     * Records whether the view is being recreated from saved state before super runs, so any work
     * started by the base class already sees the flag.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        if (savedInstanceState != null) {
            isStateRestored = true
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Restores the more-options state after super, once the preference views have their own state
     * back.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        RegistryHolder.logger.log("onViewStateRestored")
        if (this !is BedtimeConfigurationFragment && savedInstanceState != null) {
            getMoreOptionsComponent().restoreState(savedInstanceState)
        }
    }

    /**
     * Open so subclasses can change how device data is handled. The observer is registered before
     * startObserveData is called, and state types other than Loaded are ignored.
     */
    open fun observeDeviceData(privacyPolicyId: Int) {
        observeStateOnStarted(initialSetupViewModel.state) { state ->
            when (state) {
                is Loaded<*> -> {
                    // Loading ends on any Loaded value, whichever branch follows.
                    loadingComponent.loadingPreference?.isVisible = false
                    // Loaded carries an untyped value; this cast assumes the view model emits a
                    // pair of device count and unmanaged flag, and any other type fails with
                    // ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    val loaded = state.value as Pair<Int, Boolean>
                    val (deviceCount, isUnmanaged) = loaded
                    // Order matters: an unmanaged account is blocked even when it has devices. For
                    // example, (3, false) prepares the screen, (3, true) blocks, and (0, false)
                    // blocks.
                    when {
                        isUnmanaged -> showBlockDialog()
                        deviceCount > 0 -> {
                            // Clears a block dialog left over from an earlier emission, for
                            // example when devices are added later.
                            blockDialog?.dismiss()
                            // The components are prepared before the loaded flag is set, so
                            // onResume refreshes only components that are already prepared.
                            updateComponentsEnabled(isStateRestored)
                            isDeviceDataLoaded = true
                        }

                        else -> {
                            showBlockDialog()
                        }
                    }
                }
            }
        }
        // Starts the data source that drives the observer registered above.
        initialSetupViewModel.startObserveData()
    }

    /**
     * Prepares the components in screen order. The argument is forwarded unchanged to each one,
     * and the lateinit fields must already be set.
     */
    open fun updateComponentsEnabled(enabled: Boolean) {
        locationSelectionComponent.addLocationPreference(enabled)
        getDeviceListComponent().prepareView(enabled)
        getRunScenesComponent().prepareView(enabled)
        getMoreOptionsComponent().prepareView(enabled)
    }

    /**
     * Factory hook used by addMoreOptionsPreference; it builds the component from the same
     * navigation arguments as the others.
     */
    open fun createMoreOptionsComponent(): MoreOptionsComponent =
        MoreOptionsComponent(
            this,
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType,
        )

    /**
     * Target used by the run scenes component: scene selection, with the current package and group
     * type.
     */
    open fun createDefaultDestination(): NavDirections =
        ActionConfigurationMainFragmentToSceneSelectionFragment(
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType,
        )

    /**
     * Resolves the navigation target for a device entry. A table keyed by destination id holds
     * per-device-type maps, and the entry for this fragment's destination is then looked up by
     * deviceItem.deviceType.
     */
    open fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        val packageName = getConfigurationMainArgs().packageName
        val configurationGroupType = getConfigurationMainArgs().configurationGroupType
        // Switch and SmartPlug map to the same action type in every table, and the routines tables
        // also map Projector to the action used for Television.
        val actionDestinationMap =
            hashMapOf(
                R.id.wakeUpConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionWakeUpToLight(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionWakeUpConfigurationFragmentToBlindFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            WakeUpTelevisionAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ActionWakeUpConfigurationFragmentToAirPurifierFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            ActionWakeUpConfigurationFragmentToAirConditionerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionWakeUpToNetworkAudio(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            ActionWakeUpConfigurationFragmentToRobotCleanerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionWakeUpConfigurationFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.bedtimeConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionBedtimeConfigurationFragmentToLightFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            BedtimeConfigurationToBlindAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            BedtimeTelevisionAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ActionBedtimeToAirPurifier(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            ActionBedtimeToAirConditioner(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionBedtimeConfigurationFragmentToNetworkAudioFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            ActionBedtimeConfigurationFragmentToRobotCleanerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionBedtimeConfigurationFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.routinesConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionRoutinesConfigurationFragmentToLightFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionRoutinesConfigurationFragmentToBlindFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ActionRoutinesConfigurationFragmentToAirPurifierFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            ActionRoutinesConfigurationFragmentToAirConditionerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionRoutinesConfigurationFragmentToNetworkAudioFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            RoutinesToRobotCleanerAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Projector" to
                            ActionRoutinesConfigurationFragmentToTelevisionAndProjectorFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.routinesSleepModeFragment to
                    hashMapOf(
                        "Light" to
                            ActionRoutinesSleepModeToLight(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionRoutinesSleepModeToBlind(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            ActionRoutinesSleepModeToTelevisionAndProjector(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ActionRoutinesSleepModeFragmentToAirPurifierFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            ActionRoutinesSleepModeFragmentToAirConditionerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionRoutinesSleepModeFragmentToNetworkAudioFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            ActionRoutinesSleepModeFragmentToRobotCleanerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionRoutinesSleepModeFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Projector" to
                            ActionRoutinesSleepModeToTelevisionAndProjector(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.calendarConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionCalendarConfigurationFragmentToLightFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionCalendarConfigurationFragmentToBlindFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            ActionCalendarToTelevisionAndProjector(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            CalendarToAirPurifierAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            CalendarToAirConditionerAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionCalendarConfigurationFragmentToNetworkAudioFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            ActionCalendarConfigurationFragmentToRobotCleanerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionCalendarToSwitchAndPlug(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionCalendarToSwitchAndPlug(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.shealthAlertConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            ActionShealthAlertConfigurationFragmentToLightFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionShealthAlertConfigurationFragmentToBlindFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            ShealthAlertToTelevisionAndProjectorAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ShealthAlertToAirPurifierAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            ShealthAlertToAirConditionerAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            SHealthAlertNetworkAudioAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            SHealthAlertRobotCleanerAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            SHealthAlertSwitchOrSmartPlugAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            SHealthAlertSwitchOrSmartPlugAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.configurationMainFragment to
                    hashMapOf(
                        "Light" to
                            ConfigurationMainToLightAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionConfigurationMainFragmentToBlindFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            ActionConfigurationMainFragmentToTelevisionAndProjectorFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ActionConfigurationMainFragmentToAirPurifierFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            ActionConfigurationMainFragmentToAirConditionerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionConfigurationMainFragmentToNetworkAudioFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            ActionConfigurationMainFragmentToRobotCleanerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionConfigurationMainFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.watchSleepFragment to
                    hashMapOf(
                        "Light" to
                            ActionWatchSleepFragmentToLightFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            ActionWatchSleepFragmentToBlindFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            WatchSleepToTelevisionAndProjectorAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            ActionWatchSleepFragmentToAirPurifierFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            WatchSleepToAirConditionerAction(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            ActionWatchSleepFragmentToNetworkAudioFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            ActionWatchSleepFragmentToRobotCleanerFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            ActionWatchSleepFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            ActionWatchSleepFragmentToSwitchAndPlugFragment(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
            )
        // Selects the table registered for the configuration main destination.
        val actionDestinationId = R.id.configurationMainFragment
        val deviceSpecificActions = actionDestinationMap[actionDestinationId]
        // Lookup is an exact, case-sensitive string match. For example, "SmartPlug" resolves to
        // the switch-and-plug action, while "Projector" or an unknown type has no entry in this
        // table and falls back to the base device fragment.
        return deviceSpecificActions?.get(deviceItem.deviceType)
            ?: ActionConfigurationMainFragmentToBaseDeviceFragment(
                getConfigurationMainArgs().packageName,
                deviceItem,
                getConfigurationMainArgs().configurationGroupType,
            )
    }

    /**
     * Builds the result Intent, writes one telemetry record per configuration group, then sets
     * RESULT_OK and finishes the hosting activity.
     */
    fun finishWithResult(
        data: String,
        selectedItem: Int,
        selectedItemValue: String,
        deviceActionStatus: Boolean,
    ) {
        // The extra keys here are the contract read by the caller of this activity, so renaming
        // them changes what the caller receives.
        val resultIntent =
            Intent().apply {
                putExtra("configuration_data", data)
                putExtra("master_switch_status", deviceActionStatus)
                putExtra("selected_item", selectedItem)
                putExtra("meta_data", selectedItemValue)
            }
        // Reports, per configuration group, which devices have enabled settings
        val deviceListViewModel = getDeviceListComponent().deviceListViewModel
        val configuration = deviceListViewModel.configuration
        // The device list is read once, before the loop, so every group is compared against the
        // same devices.
        val devices = deviceListViewModel.getDevicesForPendingLocation()
        val packageName = deviceListViewModel.packageName
        val writeTelemetryUseCase = deviceListViewModel.writeTelemetryUseCase
        // A null configuration skips telemetry entirely, but the result is still set and the
        // activity still finishes.
        val configurationGroups = configuration?.configurationGroups
        if (configurationGroups != null) {
            for (group in configurationGroups) {
                // An id counts only when its device entry is enabled and that id's own setting is
                // enabled. For example, entry A enabled with {d1: on, d2: off} and entry B
                // disabled with {d3: on} yield [d1].
                val enabledDeviceIds =
                    group.devices
                        .filter { it.isEnabled }
                        .map { it.idAndSettings }
                        .flatMap { it.entries }
                        .filter { it.value.isEnabled }
                        .map { it.key }
                // Each device gets a record with a flag for membership in the enabled ids; with
                // devices d1, d2 and d3 and the example above, the flags are true, false and
                // false.
                val deviceConfigurationData =
                    devices?.map { device ->
                        DeviceConfigurationData(
                            device.deviceId,
                            device.ocfDeviceType,
                            device.locationId,
                            enabledDeviceIds.contains(device.deviceId),
                        )
                    }
                // Because the device list is the same for every group, an empty or null list on
                // the first group means no group can produce records, so the loop stops.
                if (deviceConfigurationData.isNullOrEmpty()) {
                    break
                }
                // Invokes the use case once per group, using the group type name taken from the
                // group's configurationGroupType.
                writeTelemetryUseCase(
                    DeviceConfiguration(
                        packageName,
                        group.configurationGroupType.groupTypeName,
                        deviceConfigurationData,
                    ),
                )
            }
        }
        // Runs after the telemetry calls are made, whether or not any record was written.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }
}
