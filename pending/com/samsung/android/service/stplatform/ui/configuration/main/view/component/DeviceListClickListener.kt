/*
 * Handles a click on the device list by reading the owner's supported-devices view model and
 * collecting its latest state with a DeviceListComponentMakePreference11 made for that owner.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.view.View
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel

class DeviceListClickListener(
    val owner: DeviceListComponent
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val supportedDevicesViewModel: SupportedDevicesViewModel = owner.supportedDevicesViewModel.value
        owner.collectLatest(
            supportedDevicesViewModel.state,
            DeviceListComponentMakePreference11(owner)
        )
    }
}
