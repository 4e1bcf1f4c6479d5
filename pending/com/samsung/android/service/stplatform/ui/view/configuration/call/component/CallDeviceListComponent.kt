/*
 * Shows the call-setting devices as switch preferences grouped by location, and turns each device
 * on or off through CallSettingMainViewModel. prepareView watches the view-item flow: on each
 * success it rebuilds the list, passes the state to SceneService, and records for each location
 * whether its coordinates are set. Turning a switch on first needs the permission and a location
 * with coordinates. Otherwise the device id is remembered, a permission check runs, and the state
 * machine listener finishes enabling on grant. The pending device id and the blink flag are kept
 * across recreation through the saved-state bundle.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.call.component

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import args.CallDeviceListArgs
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.ui.view.configuration.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.PermissionComponent
import com.samsung.android.service.stplatform.ui.view.configuration.permission.PermissionHelper
import com.samsung.android.service.stplatform.ui.view.configuration.permission.PermissionStateMachine
import com.samsung.android.service.stplatform.ui.view.configuration.provider.preference.BlinkSwitchPreference
import com.samsung.android.service.stplatform.ui.view.configuration.provider.preference.DevicePreferenceProvider
import com.samsung.android.service.stplatform.ui.view.widget.preference.DeviceHeaderPreferenceCategory
import com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting.CallSettingMainViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting.CallSettingUiState
import com.samsung.android.service.stplatform.ui.viewmodel.call.callsetting.CallSettingViewItem
import com.samsung.android.service.stplatform.ui.viewmodel.common.SupportedDevicesViewModel
import location.DeviceStatus3
import app.logging.Logger
import state.ViewState

class CallDeviceListComponent(
    parentFragment: PreferenceFragmentCompat
) : PermissionComponent(0, parentFragment) {

    /**
     * Both view models come from parentFragment's viewModels, so this component shares instances
     * with that fragment.
     */
    private val supportedDevicesViewModel by parentFragment.viewModels<SupportedDevicesViewModel>()
    private val callSettingViewModel by parentFragment.viewModels<CallSettingMainViewModel>()

    private val args by parentFragment.navArgs<CallDeviceListArgs>()

    private lateinit var deviceListPreference: PreferenceCategory

    private var selectedDeviceId: String = ""
    private var blinkedOnce = false

    // true when the location has both coordinates set
    private lateinit var locationInfoMap: Map<String, Boolean>

    /**
     * Keyed by deviceId; it is cleared and refilled on every list rebuild, so it only holds
     * devices that are shown right now.
     */
    private val deviceItemMap = mutableMapOf<String, CallSettingViewItem>()

    /**
     * Lazy, so requireActivity is only called when an offline device is first switched on, not
     * while the component is being built.
     */
    private val offlineTVDialogLauncher by lazy {
        OfflineTVDialogLauncher(requireActivity(), callSettingViewModel)
    }

    private val sceneService = SceneService(parentFragment)
    /**
     * Only a grant does anything: it looks up the remembered selectedDeviceId, enables that
     * device, then clears the id. A denial leaves the id in place. An id that is no longer in
     * deviceItemMap is skipped.
     */
    private val stateMachineListener = PermissionStateMachine.StateMachineListener { granted ->
        Logger.info("Permission result = $granted")
        if (granted) {
            deviceItemMap[selectedDeviceId]?.let {
                enableDevice(it.device, it)
                selectedDeviceId = ""
            }
        }
    }

    override fun getStateMachineListener(): PermissionStateMachine.StateMachineListener {
        return stateMachineListener
    }

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        // Restores the device that was waiting for permission, so a grant that arrives after
        // recreation can still finish enabling it.
        selectedDeviceId = savedState.getString("selected_device", "")
        blinkedOnce = savedState.getBoolean("blinked_once", false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("selected_device", selectedDeviceId)
        outState.putBoolean("blinked_once", blinkedOnce)
        super.onSaveInstanceState(outState)
    }

    private fun blinkDeviceMenu() {
        val blinkDeviceId = args.blinkDeviceId ?: ""
        // blinkedOnce makes the highlight run at most once per component, and it survives
        // recreation through the bundle; an empty or null blinkDeviceId turns the blink off.
        if (!blinkedOnce && blinkDeviceId.isNotEmpty()) {
            if (deviceListPreference.e1() > 0) {
                blinkedOnce = true
                val fragment = fragment as PreferenceFragmentCompat
                fragment.q2(blinkDeviceId)
                // The blink runs 200 ms later on the main dispatcher, looking up the preference by
                // the same key.
                runOnMainDispatcher(200L) {
                    (fragment.a(blinkDeviceId) as BlinkSwitchPreference?)?.blink()
                }
            }
        }
    }

    private fun createDevicePreference(viewItem: CallSettingViewItem): Preference {
        return DevicePreferenceProvider(context).createRoomPreference(viewItem).apply {
            // The handler returns handleDeviceToggle's result for the new switch value.
            H0 { _, newValue ->
                handleDeviceToggle(newValue as Boolean, viewItem)
            }
        }
    }

    private fun enableDevice(device: CallSettingDevice, item: CallSettingViewItem): Boolean {
        // For an offline device, the result is whatever the offline dialog launcher returns; an
        // online device is enabled right away and the method reports true.
        return if (!device.isOnline) {
            offlineTVDialogLauncher.show(device, item)
        } else {
            callSettingViewModel.setDeviceEnabled(true, item)
            true
        }
    }

    /**
     * Returns false when it defers to the permission flow, true after enabling an online device or
     * after disabling.
     */
    private fun handleDeviceToggle(isChecked: Boolean, item: CallSettingViewItem): Boolean {
        val device = item.device
        val locationId = device.locationId
        if (isChecked) {
            if (!PermissionHelper.isGranted(context, 0)) {
                this.selectedDeviceId = device.deviceId
                doPermissionCheck(locationId = locationId)
                return false
            }
            // locationInfoMap must already have been set by a successful view-item state. A
            // location with latitude 0.0 and longitude 12.5 maps to false, so switching on its
            // device takes the permission path.
            if (locationInfoMap[locationId] != true) {
                this.selectedDeviceId = device.deviceId
                doPermissionCheck(locationId = locationId)
                return false
            }
            return enableDevice(device, item)
        } else {
            // Disabling needs no permission or location check.
            callSettingViewModel.setDeviceEnabled(false, item)
            return true
        }
    }

    override fun makePreference(): PreferenceCategory {
        return DeviceHeaderPreferenceCategory(context) {
            // Each success on the supported-devices flow is read as a Pair of device names and a
            // count, and it opens the supported-devices dialog with the count first.
            collectLatestState(supportedDevicesViewModel.deviceListFlow) { data ->
                if (data is ViewState.Success<*>) {
                    with(data.data as Pair<List<String>, Int>) {
                        BasicDialogLauncher.showSupportedDevicesDialog(
                            requireActivity(),
                            second,
                            first
                        )
                    }
                }
            }
        }.apply {
            R0(false)
            this@CallDeviceListComponent.deviceListPreference = this
        }
    }

    override fun prepareView(showNumberInfo: Boolean) {
        observeStateOnStarted(callSettingViewModel.viewItemFlow) { state ->
            if (state is ViewState.Success<*>) {
                with(state.data as CallSettingUiState) {
                    val isEmpty = updateDeviceList(viewItems, locationStatusMap)
                    sceneService.handleState(
                        state,
                        isEmpty,
                        onBlinked = {
                            blinkDeviceMenu()
                        },
                        onSceneRegistered = {
                            doPermissionCheck()
                        }
                    )
                    // Assigned after updateDeviceList and handleState, so callbacks fired from
                    // handleState still see the previous map.
                    locationInfoMap = locationStatusMap.mapValues {
                        it.value.latitude != 0.0 && it.value.longitude != 0.0
                    }
                }
            }
        }
    }

    private fun logRemovedDevices(removedDeviceId: List<String>) {
        Logger.debug(
            "Devices needs to be removed from enabledCallSettingDevices = " + removedDeviceId.size
        )
    }

    private fun reloadCallSettings() {
        callSettingViewModel.updateCallSettingData()
    }

    /**
     * Returns true when no location group gets shown, that is, when the list is empty or every
     * location is deleted.
     */
    private fun updateDeviceList(
        targetDeviceList: List<CallSettingViewItem>,
        locationStatusMap: Map<String, DeviceStatus3>,
    ): Boolean {
        deviceListPreference.h1()
        deviceListPreference.R0(targetDeviceList.isNotEmpty())
        deviceItemMap.clear()

        // groupBy keeps the order in which location names first appear; each group's status is
        // looked up by its first item's locationId.
        val devices = targetDeviceList.groupBy { it.locationName }.toList()
        val removedDeviceId = mutableListOf<String>()
        var attached = false
        for ((locationName, items) in devices) {
            val locStatus = locationStatusMap[items[0].locationId]
            if (locStatus?.isDeleted == true) {
                // enabled devices of a deleted location are only collected, not shown
                removedDeviceId.addAll(items.filter { device -> device.isEnabled }.map { it.device.deviceId })
                continue
            }
            // The first group that is not deleted reuses deviceListPreference itself as its
            // category. Later groups get new PreferenceCategory objects, which are passed to
            // deviceListPreference.Z0. For example, with groups A (deleted), B and C, B uses the
            // header category and C gets a new one, and the method returns false.
            val preferenceCategory = if (!attached) {
                attached = true
                deviceListPreference as DeviceHeaderPreferenceCategory
            } else {
                PreferenceCategory(context)
            }
            with(preferenceCategory) {
                Q0(
                    PermissionRequirementMapper(this@CallDeviceListComponent.context).makeTitle(
                        locationName,
                        locStatus?.statusText ?: "",
                        locStatus?.statusDetail ?: ""
                    )
                )

                // This check keeps the header category from being passed to itself.
                if (this !is DeviceHeaderPreferenceCategory) {
                    deviceListPreference.Z0(this)
                }

                items.forEach { item ->
                    Z0(createDevicePreference(item))
                    deviceItemMap[item.device.deviceId] = item
                }
            }
        }
        // Only the count of collected ids is logged; nothing else is done with removedDeviceId.
        logRemovedDevices(removedDeviceId)
        return !attached
    }
}
