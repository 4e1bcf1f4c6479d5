/*
 * Bedtime variant of the device configuration screen, which uses either a more-options component
 * or a watch permission component, depending on stateMachineType. onViewCreated creates the
 * permission component before calling the superclass. Y0 hands a saved bundle to the component
 * matching stateMachineType. onSaveInstanceState writes from whichever component is initialized.
 * observeDeviceData waits for a successful device count, then either starts the permission check
 * (type -1) or updates components at once (type 1). The permission callback then continues the
 * same update or ends the screen.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import android.os.Bundle
import android.view.View
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.WatchBedtimeMoreOptionsComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import app.logging.Logger
import w6.ViewState
import x6.ResourceIds

/** Configuration fragment for Bedtime. */
class BedtimeConfigurationFragment : ConfigurationDeviceFragment() {

    override fun createMoreOptionsComponent(): WatchBedtimeMoreOptionsComponent {
        return WatchBedtimeMoreOptionsComponent(
            parentFragment = this,
            locationId = args.locationId,
            navHostController = args.navHostController,
        )
    }

    /**
     * A saved bundle goes to exactly one component: the more-options one when stateMachineType is
     * 1, and the watch permission one for any other value, including -1. With no bundle, neither
     * component is touched.
     */
    override fun Y0(savedInstanceState: Bundle?) {
        super.Y0(savedInstanceState)
        Logger.appLogger.i("stateMachineType " + stateMachineType)
        savedInstanceState?.let {
            if (stateMachineType == 1) {
                Logger.appLogger.i("moreOptionsComponent")
                moreOptionsComponent.onCreate(it)
            } else {
                Logger.appLogger.i("watchPermissionComponent")
                watchPermissionComponent.onCreate(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // At most one component writes into outState, and the more-options one is tried first. The
        // choice depends on which state machine is initialized, not on stateMachineType. If
        // neither is ready, only the superclass saves.
        if (isMoreOptionsInitialized && moreOptionsComponent.isStateMachineInitialized) {
            Logger.appLogger.i("moreOptionsComponent")
            moreOptionsComponent.onSaveInstanceState(outState)
        } else if (this::watchPermissionComponent.isInitialized &&
            watchPermissionComponent.isStateMachineInitialized
        ) {
            Logger.appLogger.i("watchPermissionComponent")
            watchPermissionComponent.onSaveInstanceState(outState)
        }
        Logger.appLogger.i("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    /**
     * When build returns null for this device type, the BedtimeNavigation device configuration
     * directions are used instead.
     */
    override fun createNavDirections(deviceItem: DeviceItem): androidx.navigation.k =
        DeviceNavigationBuilder(
                locationId = args.locationId,
                deviceItem = deviceItem,
                navHostController = args.navHostController,
            )
            .build(
                destination = ResourceIds.bedtimeConfigurationFragment,
                deviceType = deviceItem.deviceType,
            ) ?: BedtimeNavigation.toDeviceConfiguration(args.locationId, deviceItem, args.navHostController)

    override fun createEmptyNavDirections(): androidx.navigation.k =
        BedtimeNavigation.toEmptyConfiguration(args.locationId, args.navHostController)

    override fun observeDeviceData(stateMachineType: Int) {
        // The observer is registered before loadDevices is called. Example: a count of 0 shows the
        // no-device dialog. A count of 3 with type -1 starts the permission check, and the
        // callback continues. A count of 3 with type 1 updates at once. Any other type only
        // dismisses the dialog.
        viewModel.deviceCountState().observeStateOnStarted { deviceCount ->
            if (deviceCount is ViewState.Success) {
                loadingComponent.setLoading(false)
                if (deviceCount.data.first > 0) {
                    dismissNoDeviceDialog()
                    if (stateMachineType == -1) {
                        watchPermissionComponent.startPermissionCheck()
                    } else if (stateMachineType == 1) {
                        updateComponents(isRestoredFromState())
                        setRefreshPending(refreshPending = true)
                    }
                } else {
                    showNoDeviceDialog()
                }
            }
        }
        viewModel.loadDevices()
    }

    private fun initWatchPermissionComponent() {
        watchPermissionComponent =
            BedtimeWatchPermissionComponent(
                parentFragment = this,
                locationId = args.locationId,
                navHostController = args.navHostController,
                callback = watchPermissionCallback,
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before super.onViewCreated, so the lateinit field is assigned before any
        // superclass code started from there can read it.
        initWatchPermissionComponent()
        super.onViewCreated(view, savedInstanceState)
    }

    private lateinit var watchPermissionComponent: BedtimeWatchPermissionComponent

    private val watchPermissionCallback: (Boolean) -> Unit = { result ->
        Logger.appLogger.d("result $result")
        if (result) {
            // A granted result follows the same steps as the stateMachineType 1 branch in
            // observeDeviceData.
            updateComponents(updateConfiguration = isRestoredFromState())
            setRefreshPending(refreshPending = true)
        } else {
            // A refused result calls finish on the object returned by A1, without updating
            // components.
            A1().finish()
        }
    }
}
