/*
 * Reacts to a device switch being flipped. It recolors a DeviceSwitchPreference, shows a dialog
 * when an unselected, disabled device is turned on, stores the value in checked, logs a menu
 * event, and asks the view model to update the device. It navigates to the owner's enabler
 * destination when the item is already selected. Returning true lets the switch keep its new
 * state.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import app.menu.DeviceMenuLogger
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDirections
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import androidx.preference.x
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceSwitchPreference
import com.samsung.android.service.stplatform.ui.configuration.ColorResources

class DeviceSwitchListener(
    val owner: DeviceListComponent,
    val switchPreference: TwoStatePreference,
    val deviceItem: DeviceItem
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, serializable: Any): Boolean {
        // A two-state preference reports a Boolean; any other type fails this cast.
        val selected = serializable as Boolean
        val fragment = owner.fragment

        if (switchPreference is DeviceSwitchPreference) {
            val context = fragment.requireContext()
            val textColor = if (selected) {
                context.getColor(ColorResources.common_color_primary_dark_text)
            } else {
                context.getColor(ColorResources.device_item_disabled_summary_color)
            }
            switchPreference.x(textColor)
        }

        // Offline devices get a notice when they are switched on
        if (selected and deviceItem.isSelected.not() and deviceItem.enabled.not()) {
            BasicDialogLauncher.showOfflineDeviceDialog(
                fragment.requireActivity(),
                deviceItem.deviceId,
                deviceItem.deviceLabel
            )
        }

        // Only checked records the new value. deviceItem.isSelected is not changed here, so the
        // dialog and navigation checks both use the earlier value.
        deviceItem.checked = selected

        val menuViewModel = owner.deviceListViewModel
        // The event value is 1 for on and 0 for off.
        DeviceMenuLogger.sendDeviceMenuEvent(
            menuViewModel.context,
            menuViewModel.packageName,
            menuViewModel.configurationGroupType,
            DeviceType.fromName(deviceItem.deviceType),
            "deviceMenuSwitchType",
            if (selected) 1L else 0L
        )

        owner.deviceListViewModel.updateDeviceEnabled(owner.configurationGroupType, deviceItem.deviceId, selected)

        if (deviceItem.isSelected) {
            NavHostFragment.findNavController(owner.parentFragment).navigate(owner.enabler.invoke(deviceItem))
        }

        return true
    }
}
