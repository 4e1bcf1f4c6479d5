/*
 * Applies a main-switch on/off status to the view model's device, identified by its current
 * configuration group type and device type.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

class MainSwitchStatusUpdater(
    private val viewModel: DeviceSetupViewModel,
    private val updatedStatus: Boolean,
) {
    fun execute() {
        viewModel.updateDeviceEnabled(
            viewModel.configurationGroupType,
            viewModel.deviceType,
            updatedStatus
        )
    }
}
