/*
 * Handles the permission result for the device list. On a grant it looks up the pending item by
 * selectedDeviceId and selects it. It then clears the id so the item is not selected again; a
 * denial or missing entry changes nothing.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionCallback

class DevicePermissionListener(component: CallDeviceListComponent) : PermissionCallback {
    val component = component

    override fun onResult(result: Boolean) {
        RegistryHolder.logger.e("Permission result = $result")
        if (result) {
            val item = component.pendingDevices[component.selectedDeviceId]
            if (item != null) {
                component.onDeviceSelected(item.callSettingDevice, item)
                component.selectedDeviceId = ""
            }
        }
    }
}
