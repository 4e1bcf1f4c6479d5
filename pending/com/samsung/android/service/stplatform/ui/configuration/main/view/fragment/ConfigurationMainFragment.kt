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
import com.samsung.android.service.stplatform.ui.configuration.R
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.DeviceListComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.LoadingPreferenceComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.LocationSelectionComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.MoreOptionsComponent
import com.samsung.android.service.stplatform.ui.configuration.main.view.component.RunScenesComponent
import com.samsung.android.service.stplatform.util.AccountUtils
import app.logging.RegistryHolder

/**
 * Preference screen that assembles location, device list, scenes and more-options components. It
 * waits for privacy acceptance and device data before activating them, then returns the
 * configuration to the calling activity and finishes it.
 */
open class ConfigurationMainFragment :
    ConfigurationMainFragmentBase() {
    /**
     * All lateinit components are assigned only by the add methods called from setupPreferences.
     * Any access before that, from the privacy callback, onResume, state saving or
     * onSetupComplete, throws UninitializedPropertyAccessException.
     */
    private lateinit var locationSelectionComponent: LocationSelectionComponent
    private lateinit var deviceListComponent: DeviceListComponent
    private lateinit var moreOptionsComponent: MoreOptionsComponent
    private lateinit var runScenesComponent: RunScenesComponent
    private lateinit var loadingComponent: LoadingPreferenceComponent

    private val initialSetupViewModel by viewModels<InitialSetupViewModel>()
    /**
     * Becomes true only after a Loaded state that is managed and reports at least one device.
     */
    private var isDeviceDataLoaded = false
    /**
     * Public so other code can tell a restored view from a fresh one.
     */
    var isStateRestored = false

    /**
     * Arguments are read lazily on first access, so they must be attached before getTitle or any
     * component factory runs.
     */
    private val navArgs by navArgs<ConfigurationMainFragmentArgs>()
    final override fun getTitle(): String = navArgs.title

    fun getConfigurationMainArgs(): ConfigurationMainFragmentArgs = navArgs

    /**
     * Handed to the device-list and location components. It reads preferenceScreen at call time,
     * so it stays valid after the screen is rebuilt.
     */
    private val preferenceScreenEnabler: (Boolean) -> Unit = { enabled ->
        preferenceScreen.y(enabled)
    }

    /**
     * Each component is created here before being added, which satisfies the lateinit fields. The
     * loading preference goes in first, ahead of the content components.
     */
    override fun setupPreferences() {
        addLoadingPreference()
        addHeaderPreference()
        addLocationPreference()
        addDeviceListPreference()
        addRunScenesPreference()
        addMoreOptionsPreference()
    }

    override fun onSetupComplete() {
        // These run before hasDevices is read and before finishWithResult finishes the activity,
        // so scene and device settings are updated while the fragment is still live.
        runScenesComponent.removeActiveScenes()
        deviceListComponent.updateDeviceSettings()
        val deviceActionStatus = moreOptionsComponent.hasDevices()
        val configurationData = initialSetupViewModel.configurationData
        // Selected modes are only reported back to the clock app
        val selectedItem =
            if (navArgs.packageName == PackageName.CLOCK.fullName) {
                // A null configuration gives 0, the same value every other package receives.
                moreOptionsComponent.moreOptionsViewModel.configuration?.selectedModes ?: 0
            } else {
                0
            }
        RegistryHolder.lock.log("handleBackPress -> deviceActionStatus : $deviceActionStatus")
        finishWithResult(configurationData, selectedItem, "", deviceActionStatus)
    }

    final override fun onPrivacyPolicyStatusChanged(
        privacyPolicyId: Int,
        accepted: Boolean,
    ) {
        // Once device data has loaded, a repeated acceptance neither shows loading again nor
        // registers another observer through observeDeviceData.
        val shouldContinue = accepted && !isDeviceDataLoaded
        loadingComponent.loadingPreference.I(shouldContinue)
        if (!accepted) {
            // A child account that has not accepted is sent to the main activity instead of being
            // shown the privacy dialog.
            if (AccountUtils.isChildAccount(requireContext())) {
                openMainActivity()
            } else {
                showPrivacyPolicyDialog()
            }
        } else {
            if (shouldContinue) {
                observeDeviceData(privacyPolicyId)
            }
            // Any open privacy dialog is dismissed on every acceptance, including when data is
            // already loaded.
            privacyPolicyDialog?.dismiss()
        }
    }

    fun addHeaderPreference() {
        g0.g.N(
            PackageDescriptionComponent(
                this,
                getConfigurationMainArgs().packageName,
                getConfigurationMainArgs().configurationGroupType,
            ).createPreference(),
        )
    }

    fun addDeviceListPreference() {
        deviceListComponent =
            DeviceListComponent(
                this,
                getConfigurationMainArgs().packageName,
                getConfigurationMainArgs().configurationGroupType,
                { deviceItem -> createDeviceDestination(deviceItem) },
                preferenceScreenEnabler,
            )
        preferenceScreen.N(getDeviceListComponent().makePreference())
    }

    /**
     * createDefaultDestination is open and is called during setup, so an override must not rely on
     * state set later in the lifecycle.
     */
    fun addRunScenesPreference() {
        runScenesComponent =
            RunScenesComponent(
                this,
                createDefaultDestination(),
            )
        preferenceScreen.N(getRunScenesComponent().makePreference())
    }

    fun addLoadingPreference() {
        loadingComponent = LoadingPreferenceComponent(this)
        preferenceScreen.N(loadingComponent.makePreference(requireContext()))
    }

    fun addLocationPreference() {
        locationSelectionComponent =
            LocationSelectionComponent(
                this,
                getConfigurationMainArgs().packageName,
                getConfigurationMainArgs().configurationGroupType,
                preferenceScreenEnabler,
            )
        preferenceScreen.N(locationSelectionComponent.makePreference(requireContext()))
    }

    fun addMoreOptionsPreference() {
        moreOptionsComponent = createMoreOptionsComponent()
        preferenceScreen.N(getMoreOptionsComponent().makePreference())
    }

    fun getDeviceListComponent(): DeviceListComponent = deviceListComponent

    fun getInitialSetupViewModel(): InitialSetupViewModel = initialSetupViewModel

    fun getMoreOptionsComponent(): MoreOptionsComponent = moreOptionsComponent

    fun getRunScenesComponent(): RunScenesComponent = runScenesComponent

    override fun onSaveInstanceState(outState: Bundle) {
        // The bedtime subclass neither saves nor restores more-options state. This check and the
        // one in onViewStateRestored must stay the same, or restoreState would read a bundle
        // saveState never wrote.
        if (this !is BedtimeConfigurationFragment) {
            getMoreOptionsComponent().saveState(outState)
        }
        RegistryHolder.lock.log("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        val context = requireContext()
        // Sent on every start, including a return from a device detail screen.
        DeviceMenuLogger.sendScreenViewLog(
            context,
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType,
        )
        K = true
    }

    final override fun onResume() {
        super.onResume()
        // Refreshing is skipped until the first successful load, because the components start
        // observing only after that load.
        if (isDeviceDataLoaded) {
            deviceListComponent.deviceListViewModel.refreshDevices()
            runScenesComponent.runScenesViewModel.refreshScenes()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Set before the super call so the flag is already true for anything the base class runs
        // from onViewCreated. It is never cleared in this class.
        if (savedInstanceState != null) {
            isStateRestored = true
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        K = true
        RegistryHolder.lock.log("onViewStateRestored")
        // A null bundle means a fresh start, so there is nothing to restore.
        if (this !is BedtimeConfigurationFragment && savedInstanceState != null) {
            getMoreOptionsComponent().restoreState(savedInstanceState)
        }
    }

    /**
     * Open so subclasses can replace how device data is observed. Only Loaded states are handled;
     * any other state is ignored here.
     */
    open fun observeDeviceData(privacyPolicyId: Int) {
        observeStateOnStarted(initialSetupViewModel.state) { state ->
            when (state) {
                is Loaded -> {
                    loadingComponent.loadingPreference.I(false)
                    val (deviceCount, isUnmanaged) = state.value
                    // isUnmanaged is tested first, so an unmanaged state shows the block dialog
                    // even when devices exist. A count of zero or less also shows it. In both
                    // blocked branches isDeviceDataLoaded stays false, so onResume will not
                    // refresh and a later privacy acceptance will observe again.
                    when {
                        isUnmanaged -> showBlockDialog()
                        deviceCount > 0 -> {
                            blockDialog?.dismiss()
                            // The flag passed down is isStateRestored, not a constant. It is true
                            // only when onViewCreated received a saved bundle.
                            updateComponentsEnabled(isStateRestored)
                            // This is the only place the flag becomes true, and it is never reset.
                            // It gates the refresh in onResume and blocks repeated observation in
                            // onPrivacyPolicyStatusChanged.
                            isDeviceDataLoaded = true
                        }

                        else -> {
                            showBlockDialog()
                        }
                    }
                }
            }
        }
        // The state collector is registered before loading begins.
        initialSetupViewModel.startObserveData()
    }

    /**
     * Open for subclasses. More options uses prepareView, while the other three components start
     * observing their view models.
     */
    open fun updateComponentsEnabled(enabled: Boolean) {
        locationSelectionComponent.observeViewModels(enabled)
        getDeviceListComponent().observeViewModels(enabled)
        getRunScenesComponent().observeViewModels(enabled)
        getMoreOptionsComponent().prepareView(enabled)
    }

    /**
     * Factory hook so subclasses can supply their own more-options component. It is called while
     * preferences are being set up.
     */
    open fun createMoreOptionsComponent(): MoreOptionsComponent =
        MoreOptionsComponent(
            this,
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType,
        )

    open fun createDefaultDestination(): NavDirections =
        ConfigurationMainToLightAction(
            getConfigurationMainArgs().packageName,
            getConfigurationMainArgs().configurationGroupType,
        )

    /**
     * Every row maps "SmartPlug" to the same destination class as "Switch". Only the routines and
     * sleep mode rows map "Projector", reusing their television destination.
     */
    open fun createDeviceDestination(deviceItem: DeviceItem): NavDirections {
        val packageName = getConfigurationMainArgs().packageName
        val configurationGroupType = getConfigurationMainArgs().configurationGroupType
        val actionDestinationMap =
            hashMapOf(
                R.id.wakeUpConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            WakeUpLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            WakeUpBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            WakeUpTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            WakeUpAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            WakeUpAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            WakeUpNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            WakeUpRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            WakeUpSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            WakeUpSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.bedtimeConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            BedtimeLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            BedtimeBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            BedtimeTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            BedtimeAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            BedtimeAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            BedtimeNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            BedtimeRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            BedtimeSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            BedtimeSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.routinesConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            RoutinesLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            RoutinesBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            RoutinesTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            RoutinesAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            RoutinesAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            RoutinesNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            RoutinesRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            RoutinesSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            RoutinesSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Projector" to
                            RoutinesTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.routinesSleepModeFragment to
                    hashMapOf(
                        "Light" to
                            SleepModeLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            SleepModeBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            SleepModeTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            SleepModeAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            SleepModeAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            SleepModeNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            SleepModeRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            SleepModeSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            SleepModeSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Projector" to
                            SleepModeTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.calendarConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            CalendarLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            CalendarBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            CalendarTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            CalendarAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            CalendarAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            CalendarNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            CalendarRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            CalendarSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            CalendarSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.shealthAlertConfigurationFragment to
                    hashMapOf(
                        "Light" to
                            SHealthAlertLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            SHealthAlertBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            SHealthAlertTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            SHealthAlertAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            SHealthAlertAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            SHealthAlertNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            SHealthAlertRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            SHealthAlertSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            SHealthAlertSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.configurationMainFragment to
                    hashMapOf(
                        "Light" to
                            MainLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            MainBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            MainTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            MainAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            MainAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            MainNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            MainRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            MainSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            MainSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
                R.id.watchSleepFragment to
                    hashMapOf(
                        "Light" to
                            WatchSleepLightConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Blind" to
                            WatchSleepBlindConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Television" to
                            WatchSleepTelevisionConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirPurifier" to
                            WatchSleepAirPurifierConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "AirConditioner" to
                            WatchSleepAirConditionerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "NetworkAudio" to
                            WatchSleepNetworkAudioConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "RobotCleaner" to
                            WatchSleepRobotCleanerConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "Switch" to
                            WatchSleepSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                        "SmartPlug" to
                            WatchSleepSwitchConfiguration(
                                packageName,
                                deviceItem,
                                configurationGroupType,
                            ),
                    ),
            )
        // The lookup always uses the configurationMainFragment row, keyed by deviceItem.deviceType
        // with exact, case-sensitive matching. A type with no entry in that row, such as
        // "Projector", falls back to ActionConfigurationMainFragmentToBaseDeviceFragment.
        // Subclasses that need another row override createDeviceDestination.
        val actionDestinationId = R.id.configurationMainFragment
        val deviceSpecificActions = actionDestinationMap[actionDestinationId]
        return deviceSpecificActions?.get(deviceItem.deviceType)
            ?: ActionConfigurationMainFragmentToBaseDeviceFragment(
                getConfigurationMainArgs().packageName,
                deviceItem,
                getConfigurationMainArgs().configurationGroupType,
            )
    }

    fun finishWithResult(
        data: String,
        selectedItem: Int,
        selectedItemValue: String,
        deviceActionStatus: Boolean,
    ) {
        // Extras the caller reads from the result. onSetupComplete always passes an empty string
        // for meta_data.
        val resultIntent =
            Intent().apply {
                putExtra("configuration_data", data)
                putExtra("master_switch_status", deviceActionStatus)
                putExtra("selected_item", selectedItem)
                putExtra("meta_data", selectedItemValue)
            }
        // Reports, per configuration group, which devices have enabled settings
        val deviceListViewModel = getDeviceListComponent().deviceListViewModel
        // A null configuration skips all telemetry, but the result is still returned.
        val configuration = deviceListViewModel.configuration
        val devices = deviceListViewModel.devices
        val packageName = deviceListViewModel.packageName
        val writeTelemetryUseCase = deviceListViewModel.writeTelemetryUseCase
        // Telemetry is written once per configuration group, reported under that group's type
        // name.
        val configurationGroups = configuration?.configurationGroups
        if (configurationGroups != null) {
            for (group in configurationGroups) {
                // Collects setting keys that are enabled and belong to an enabled group device.
                // Example: device A is enabled with {d1: on, d2: off} and device B is disabled
                // with {d3: on}; the result is [d1]. Duplicate keys are harmless because the list
                // is only checked with contains.
                val enabledDeviceIds =
                    group.devices
                        .filter { it.isEnabled }
                        .map { it.idAndSettings }
                        .flatMap { it.entries }
                        .filter { it.value.isEnabled }
                        .map { it.key }
                // Builds one entry per device in devices, whatever the group, so the group only
                // affects the enabled flag. A device counts as enabled when its deviceId appears
                // among the enabled keys above.
                val deviceConfigurationData =
                    devices?.map { device ->
                        DeviceConfigurationData(
                            device.deviceId,
                            device.ocfDeviceType,
                            device.locationId,
                            enabledDeviceIds.contains(device.deviceId),
                        )
                    }
                // devices is the same list for every group, so this check gives the same answer
                // each time. Either the first group breaks and no telemetry is written at all, or
                // every group is written. The result intent is set and the activity finished
                // either way.
                if (deviceConfigurationData.isNullOrEmpty()) {
                    break
                }
                writeTelemetryUseCase.execute(
                    DeviceConfiguration(
                        packageName,
                        group.configurationGroupType.groupTypeName,
                        deviceConfigurationData,
                    ),
                )
            }
        }
        // The result must be set before finish so the calling activity receives RESULT_OK with
        // these extras. The telemetry calls above are all issued before this point.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }
}
