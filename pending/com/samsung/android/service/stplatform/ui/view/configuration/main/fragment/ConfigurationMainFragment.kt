/*
 * Builds a preference-based configuration screen from a fixed set of components, waits for a
 * device status change, then observes the view model's UI state and updates every component once
 * devices are found. On back press it gathers the more-options switch status, the stored location
 * id and, for the CLOCK package only, a restriction value, and returns them in a result intent.
 * refreshPending records that a successful load has happened: after that, resuming restarts the
 * device and scene observers and later status changes skip loading. restoredFromState records
 * whether the view was rebuilt from a saved bundle and is passed to every component update.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.ConfigurationHeaderComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.DeviceListComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.LoadingComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.LocationSelectionComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.MoreOptionsComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.RunScenesComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.InitialSetupViewModel
import com.samsung.android.service.stplatform.util.PermissionChecker
import helper.ComponentHelper
import app.logging.Logger
import resources.ResourceIds
import state.ViewState

@Suppress("TooManyFunctions")
open class ConfigurationMainFragment : ConfigurationBaseFragment2() {
    /**
     * Supplies packageName, extraData and title, which every component, destination and the screen
     * name read.
     */
    val navArgs: ConfigurationMainFragmentArgs by navArgs()
    val viewModel by viewModels<InitialSetupViewModel>()

    /**
     * In this class it becomes true only in observeDeviceData, after a successful load with at
     * least one device, and is never reset here.
     */
    var refreshPending = false
    /**
     * Set once in onViewCreated when a saved bundle exists; it is never cleared afterwards.
     */
    var restoredFromState = false
        private set

    /**
     * The components are assigned only by the add* methods, so any handler below that runs before
     * addComponents throws UninitializedPropertyAccessException.
     */
    lateinit var loadingComponent: LoadingComponent
    private lateinit var locationSelectionComponent: LocationSelectionComponent
    lateinit var deviceListComponent: DeviceListComponent
    lateinit var moreOptionsComponent: MoreOptionsComponent
    lateinit var runScenesComponent: RunScenesComponent

    override val screenName: String
        get() = navArgs.title

    /**
     * Each add* call appends to preferenceScreen, so this order is the top-to-bottom order on
     * screen, with the loading indicator first.
     */
    override fun addComponents() {
        addLoadingComponent()
        addHeaderComponent()
        addLocationSelectionComponent()
        addDeviceListComponent()
        addRunScenesComponent()
        addMoreOptionsComponent()
    }

    override fun handleBackPress() {
        runScenesComponent.stopObserving()
        deviceListComponent.refreshDevices()
        // This value is returned as master_switch_status.
        val deviceActionStatus = moreOptionsComponent.isOptionSupported()
        val configurationData = viewModel.getStoredLocationId()
        // Only the CLOCK package sends a restriction value; every other package sends 0.
        val selectedItem =
            when (navArgs.packageName) {
                PackageName.CLOCK.fullName -> moreOptionsComponent.getRestrictionValue()
                else -> 0
            }
        Logger.log("handleBackPress -> deviceActionStatus : $deviceActionStatus")
        finishWithResult(
            masterSwitchStatus = deviceActionStatus,
            selectedItem = selectedItem,
            encodedConfigurationData = configurationData,
            encodedCalendarData = "",
        )
    }

    override fun onStop() {
        // Notifies with the package and extra data before the base onStop runs.
        ComponentHelper.notifyStopped(requireContext(), navArgs.packageName, navArgs.extraData)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Bedtime screens skip saving more-options state, which matches the same exclusion in
        // onViewStateRestored.
        if (this !is BedtimeConfigurationFragment) moreOptionsComponent.onSaveInstanceState(outState)
        Logger.log("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onDeviceStatusChanged(
        enabled: Boolean,
        time: Int,
    ) {
        // For example, enabled with no prior load shows the loader and starts observation; enabled
        // after a load hides the loader, skips observation and only dismisses the dialog; disabled
        // hides the loader, then opens the app main screen if permission is granted or shows the
        // dialog if not.
        val shouldLoad = enabled && !refreshPending
        loadingComponent.setVisible(shouldLoad)
        if (!enabled) {
            if (PermissionChecker.hasPermission(requireContext())) {
                launchStAppMain()
            } else {
                showPpDialog()
            }
        } else {
            if (shouldLoad) observeDeviceData(time)
            dismissPpDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing extra until a successful load has set refreshPending.
        if (refreshPending) {
            deviceListComponent.getDeviceListStateFlow()
            runScenesComponent.startObserving()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Set before the base call, so the flag is already true for whatever the base
        // onViewCreated runs.
        if (savedInstanceState != null) {
            restoredFromState = true
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Logger.log("onViewStateRestored")
        // Restores more-options state only when a bundle exists and the screen is not a Bedtime
        // screen.
        if (this !is BedtimeConfigurationFragment && savedInstanceState != null) {
            moreOptionsComponent.onCreate(savedInstanceState)
        }
    }

    fun addHeaderComponent() {
        preferenceScreen.addPreference(
            ConfigurationHeaderComponent(this, navArgs.packageName, navArgs.extraData).createPreference(),
        )
    }

    fun addDeviceListComponent() {
        // Device clicks go through getDeviceDestination, so a subclass override decides where a
        // click navigates.
        deviceListComponent =
            DeviceListComponent(this, navArgs.packageName, navArgs.extraData) { deviceItem ->
                getDeviceDestination(deviceItem)
            }
        preferenceScreen.addPreference(deviceListComponent.makePreference())
    }

    fun addLoadingComponent() {
        loadingComponent = LoadingComponent(this)
        preferenceScreen.addPreference(loadingComponent.createPreference())
    }

    fun addLocationSelectionComponent() {
        locationSelectionComponent = LocationSelectionComponent(this, navArgs.packageName, navArgs.extraData)
        preferenceScreen.addPreference(locationSelectionComponent.createPreferenceCategory())
    }

    fun addMoreOptionsComponent() {
        // Goes through the open factory, so a subclass can substitute its own component type.
        moreOptionsComponent = createMoreOptionsComponent()
        preferenceScreen.addPreference(moreOptionsComponent.createMoreOptionsCategory())
    }

    fun addRunScenesComponent() {
        runScenesComponent = RunScenesComponent(this, createRunScenesDestination())
        preferenceScreen.addPreference(runScenesComponent.makePreferenceCategory())
    }

    /**
     * Override this method to provide custom navigation destination for device item click.
     * Called when user clicks on a device item in the list.
     *
     * @param deviceItem The clicked device item
     * @return NavDirections for navigation, falling back to the default device destination
     */
    open fun getDeviceDestination(deviceItem: DeviceItem): NavDirections? {
        // The builder keyed to this fragment's id is tried first; the helper's device-detail
        // destination is used only when the builder returns null.
        return DeviceNavigationBuilder(navArgs.packageName, deviceItem, navArgs.extraData)
            .build(ResourceIds.configurationMainFragment, deviceItem.deviceType)
            ?: ConfigurationNavigationHelper.toDeviceDetail(navArgs.packageName, deviceItem, navArgs.extraData)
    }

    /**
     * Override this method to provide custom navigation destination for run scenes.
     * Called when the run scenes component is created.
     *
     * @return NavDirections for navigation
     */
    open fun createRunScenesDestination(): NavDirections? {
        return ConfigurationNavigationHelper.toRunScenes(navArgs.packageName, navArgs.extraData)
    }

    /**
     * Check if moreOptionsComponent is initialized to safely access moreOptionsComponent in subclasses.
     */
    fun isMoreOptionsInitialized(): Boolean = ::moreOptionsComponent.isInitialized

    /**
     * Override this method to provide custom MoreOptionsComponent.
     * Called during initialization to create the component.
     *
     * @return MoreOptionsComponent instance (can be MoreOptionsComponent or subclass)
     */
    open fun createMoreOptionsComponent(): MoreOptionsComponent {
        return MoreOptionsComponent(this, navArgs.packageName, navArgs.extraData)
    }

    /**
     * Override this method to customize data observation logic.
     * Called when device data loading is required and refreshPending is false.
     */
    open fun observeDeviceData(time: Int) {
        // Only Success states are handled, so the loader stays visible through any other state.
        observeState(viewModel.uiState) { state ->
            if (state is ViewState.Success) {
                loadingComponent.setVisible(shouldShow = false)
                // The success data must be a Pair of a Number count and a Boolean error flag; any
                // other shape makes these casts throw ClassCastException.
                val pair = state.data as Pair<*, *>
                val totalDevices = (pair.first as Number).toInt()
                val hasError = pair.second as Boolean

                // The error flag is checked before the count: (5, true) shows the error dialog,
                // (3, false) updates the components and (0, false) shows the no-device dialog.
                when {
                    hasError -> {
                        showNoDeviceDialog(hasError = true)
                    }

                    totalDevices > 0 -> {
                        dismissNoDeviceDialog()
                        updateComponents(restoredFromState)
                        // Set after the update, so the next resume restarts the observers and
                        // later status changes skip loading.
                        refreshPending = true
                    }

                    else -> {
                        showNoDeviceDialog()
                    }
                }
            }
        }
        // The collector is registered before the view model starts producing data.
        viewModel.startObserveData()
    }

    /**
     * Override this method to customize component updates.
     * Called when device data loading is complete.
     */
    open fun updateComponents(restoredFromState: Boolean) {
        // Each component receives the same restore flag so it can tell a rebuilt view from a fresh
        // one.
        locationSelectionComponent.rebuildPreferences(restoredFromState)
        deviceListComponent.prepareView(restoredFromState)
        runScenesComponent.updateView(restoredFromState)
        moreOptionsComponent.onEnabledStateChanged(restoredFromState)
    }

    fun finishWithResult(
        masterSwitchStatus: Boolean,
        selectedItem: Int,
        encodedConfigurationData: String,
        encodedCalendarData: String,
    ) {
        // The extra keys are the contract with the caller that receives this result.
        val intent =
            Intent()
                .apply {
                    putExtra("configuration_data", encodedConfigurationData)
                    putExtra("master_switch_status", masterSwitchStatus)
                    putExtra("selected_item", selectedItem)
                    putExtra("meta_data", encodedCalendarData)
                }
        // The device list refresh is requested before the screen finishes.
        deviceListComponent.requestRefresh()
        // The result code is RESULT_OK whatever values are being returned.
        setResultAndFinish(Activity.RESULT_OK, intent)
    }
}
