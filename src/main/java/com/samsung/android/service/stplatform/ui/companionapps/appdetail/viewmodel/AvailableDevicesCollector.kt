/*
 * Turns each emitted device list into a Loaded UI state on CompanionAppDetailViewModel, keeping
 * only devices at locations that LocationMapCollector stored in the viewModel's storedValues.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel

import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects available devices and updates UI state.
 */
class AvailableDevicesCollector(
    private val viewModel: CompanionAppDetailViewModel
) : FlowCollector<List<DeviceVO>> {

    override suspend fun emit(value: List<DeviceVO>) {
        filterAndEmitDevices(value)
    }

    /**
     * storedValues must already be set when devices arrive, because the !! throws while it is
     * still null.
     */
    private suspend fun filterAndEmitDevices(list: List<DeviceVO>) {
        // Keep only devices whose location is among the stored locations
        val filteredDevices = list.filter { it.locationId in viewModel.storedValues!!.keys }

        // Each emission replaces the whole state. Example: stored keys {A, B} and devices located
        // in A, C, B keep the first and third device.
        viewModel.mutableUiState.value = Loaded(
            CompanionAppDetailData(
                launchIntent = viewModel.getCompanionAppLaunchIntentUseCase.getLaunchIntent(viewModel.packageName),
                supportedDevices = viewModel.devices,
                devicesList = filteredDevices,
                words = viewModel.getTitleAndDescription(),
            )
        )
    }
}
