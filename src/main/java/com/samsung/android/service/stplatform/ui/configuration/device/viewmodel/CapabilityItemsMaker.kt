/*
 * Refreshes a device view model's selected capability list from its active group and publishes the
 * result.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability

class CapabilityItemsMaker(private val viewModel: BaseDeviceViewModel) {

    fun execute() {
        // Rebuild the selected capability items from the active capability group
        val capabilityGroup = viewModel.activeCapabilityGroup
        if (capabilityGroup != null) {
            // The list is cleared first so that items from an earlier group do not remain.
            // Capabilities for which getCapabilityItem returns null are skipped, so the list can
            // be shorter than the group.
            viewModel.selectedCapabilities.clear()
            val selectedCapabilities = capabilityGroup.capabilityConfigurationList
            for (capability in selectedCapabilities) {
                viewModel.getCapabilityItem(capability)?.let {
                    viewModel.selectedCapabilities.add(it)
                }
            }

            viewModel.publishCapabilities()
        } else {
            // With no active group, the current selection is published unchanged.
            viewModel.publishCapabilities()
        }
    }
}
