/*
 * Pairs an activity with the call-setting view model so an offline device can be reported and
 * enabled in one call. showOfflineDeviceDialog shows the dialog for the item's device id and
 * label. It then passes the same item to enableDevice(true, ...).
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingMainViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import ui.items.CallSettingDeviceViewItem

class DeviceDialogContext(
    activity: FragmentActivity,
    val callSettingViewModel: CallSettingMainViewModel
) {
    /**
     * Kept as a plain Activity, the type that BasicDialogLauncher is given.
     */
    val activity: Activity = activity

    fun showOfflineDeviceDialog(item: CallSettingDeviceViewItem) {
        val device = item.callSettingDevice
        BasicDialogLauncher.showOfflineDeviceDialog(activity, device.deviceId, device.deviceLabel)
        callSettingViewModel.enableDevice(true, item)
    }
}
