package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionStateUtils
import ui.items.CallSettingDeviceViewItem

/**
 * A tap on a device row: the switch has already flipped. Turning a device on first needs the call
 * permissions and its home's geolocation; without them the switch goes back, the device waits in
 * selectedDeviceId and the permission check runs (DevicePermissionListener enables it on success).
 */
class PreferenceClickListener(
    private val component: CallDeviceListComponent,
    private val viewItem: CallSettingDeviceViewItem,
) : (Preference) -> Boolean {
    override fun invoke(preference: Preference): Boolean {
        val device = viewItem.callSettingDevice
        if (!(preference as TwoStatePreference).isChecked) {
            component.callSettingViewModel.value.enableDevice(false, viewItem)
            return true
        }
        if (!PermissionStateUtils.isPermissionSatisfied(component.fragment.requireContext(), 0) ||
            component.deviceItems?.get(device.locationId) != true
        ) {
            preference.isChecked = false
            component.selectedDeviceId = device.deviceId
            component.doPermissionCheck(locationId = device.locationId)
            return true
        }
        component.onDeviceSelected(device, viewItem)
        return true
    }
}
