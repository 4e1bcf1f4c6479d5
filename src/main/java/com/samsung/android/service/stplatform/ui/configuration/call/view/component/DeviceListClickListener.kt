/*
 * Clicking the device header starts collecting the supported-devices state, passing each value to
 * a DialogStateCallback for the same component.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import android.view.View

class DeviceListClickListener(component: CallDeviceListComponent) : View.OnClickListener {
    val component = component

    override fun onClick(v: View?) {
        val viewModel = component.deviceViewModel.value
        component.collectLatest(viewModel.state, DialogStateCallback(component))
    }
}
