/*
 * Builds a preference category that lists devices grouped by room and keeps it in sync with
 * DeviceListViewModel. prepareView requests the device list and rebuilds the category on every
 * successful device-menu state. It also forwards location save events to the view model.
 * parentPreferenceCategory is assigned only in makePreference, so that must run before the first
 * success state reaches populateCategories, or the lateinit access throws. Each device row's
 * toggle updates the switch, the item and the view model, and may show an offline dialog or open
 * the device detail.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.component

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.TwoStatePreference
import androidx.preference.h_2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.view.configuration.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.view.configuration.provider.preference.DevicePreferenceProvider
import com.samsung.android.service.stplatform.ui.view.widget.preference.DeviceHeaderPreferenceCategory
import com.samsung.android.service.stplatform.ui.view.widget.preference.DeviceSwitchPreference
import com.samsung.android.service.stplatform.ui.viewmodel.common.SupportedDevicesViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.data.RoomData
import com.samsung.android.service.stplatform.ui.viewmodel.main.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.location.LocationViewModel
import scene.SceneService
import state.ViewState

/**
 * capabilityNavDirectionsProvider returns Any and is cast to NavDirections in
 * navigateToDeviceDetail, so any other result type throws ClassCastException on navigation.
 */
class DeviceListComponent(
    private val parentFragment: h_2,
    private val packageName: String,
    private val configurationGroupType: ConfigurationGroupType,
    private val capabilityNavDirectionsProvider: (DeviceItem) -> Any,
) : PreferenceBaseComponent(parentFragment) {

    private val supportedDevicesViewModel by parentFragment.viewModels<SupportedDevicesViewModel>()
    private val deviceListViewModel by parentFragment.viewModels<DeviceListViewModel>()
    /**
     * Activity-scoped, unlike the two fragment-scoped view models above, so saveEventState is
     * shared with other fragments of the same activity.
     */
    private val locationViewModel by parentFragment.activityViewModels<LocationViewModel>()
    private lateinit var parentPreferenceCategory: PreferenceCategory

    override fun prepareView(isEmbeddedUI: Boolean) {
        getDevicesFlow()
        // Only Success states are handled; loading or error states leave the current rows
        // untouched.
        observeStateOnStarted(deviceListViewModel.deviceMenuFlow) { state ->
            if (state is ViewState.Success) {
                populateCategories(state.data)
            }
        }
        observeStateOnStarted(locationViewModel.saveEventState) {
            deviceListViewModel.setLocation(it)
        }
    }

    private fun getDevicesFlow() = deviceListViewModel.getDeviceList()

    private fun updateSwitchIcon(preference: TwoStatePreference, isChecked: Boolean) {
        if (preference is DeviceSwitchPreference) {
            preference.w0(SceneService(context).forCheckedState(isChecked))
        }
    }

    fun refreshDevices() {
        deviceListViewModel.refreshDevicesInLocation()
    }

    override fun makePreference(): Preference {
        // Clicking the header collects the supported-devices flow and shows the dialog only on
        // Success, passing the pair's second element before its first.
        parentPreferenceCategory = DeviceHeaderPreferenceCategory(context) { _ ->
            // Shows the supported devices dialog once the list has been loaded
            collectState(supportedDevicesViewModel.deviceListFlow) {
                if (it is ViewState.Success) {
                    BasicDialogLauncher.showSupportedDevicesDialog(
                        activity,
                        it.data.second,
                        it.data.first
                    )
                }
            }
        }.apply {
            // Stays hidden until populateCategories receives a non-empty room list.
            setVisible(false)
        }
        return parentPreferenceCategory
    }

    private fun populateCategories(roomDataList: List<RoomData>) {
        parentPreferenceCategory.run {
            // Clearing first keeps repeated success states from duplicating rows.
            removeAll()
            setVisible(roomDataList.isNotEmpty())
            // For rooms [A, B, C], A's devices go straight into the header, which is titled A. B
            // and C become new nested categories inside it, each holding its own devices.
            roomDataList.forEachIndexed { index, roomData ->
                val name = roomData.roomName
                val devices = roomData.deviceItems
                // The first room reuses the header category
                val roomCategory =
                    if (index == 0) parentPreferenceCategory as DeviceHeaderPreferenceCategory
                    else PreferenceCategory(this@DeviceListComponent.context)
                roomCategory.title = name
                if (index != 0) {
                    addPreference(roomCategory)
                }
                devices.forEach {
                    roomCategory.addPreference(createDevicePreference(it))
                }
            }
        }
    }

    private fun createDevicePreference(device: DeviceItem): Preference {
        val preference = DevicePreferenceProvider(context).let { provider ->
            provider.createDevicePreference(device, packageName)
        }
        (preference as? DeviceSwitchPreference)?.setOnPreferenceClickListener {
            deviceListViewModel.onDeviceSelected(device.deviceType)
            navigateToDeviceDetail(device)
            true
        }
        updateSwitchIcon(preference, device.isEnabled)
        // The new value is assumed to be Boolean. Returning true accepts the change so the switch
        // keeps its new state.
        preference.setOnPreferenceChangeListener { _, value ->
            updateSwitchIcon(preference, value as Boolean)
            // Example: enabling a registered device that is offline (isNotRegistered false,
            // isOnline false) shows the dialog, but the device is still enabled below.
            if (value && !device.isNotRegistered && !device.isOnline) {
                BasicDialogLauncher.showOfflineDeviceDialog(activity, device.deviceId, device.getDeviceLabel())
            }
            // Updates the shared item so later reads of this DeviceItem see the new state.
            device.isEnabled = value
            deviceListViewModel.onDeviceToggled(device.deviceType, value)
            deviceListViewModel.setDeviceEnabled(
                device.deviceId,
                value,
                configurationGroupType
            )
            // Unregistered devices also open their detail screen after every toggle, on or off.
            if (device.isNotRegistered) {
                navigateToDeviceDetail(device)
            }
            true
        }
        return preference
    }

    private fun navigateToDeviceDetail(device: DeviceItem) {
        NavHostFragment.findNavController(parentFragment)
            .navigate(
                capabilityNavDirectionsProvider(
                    device
                ) as NavDirections
            )
    }

    fun getDeviceListStateFlow() = deviceListViewModel.refreshDevicesHealth()

    fun requestRefresh() = deviceListViewModel.persistDevices()
}
