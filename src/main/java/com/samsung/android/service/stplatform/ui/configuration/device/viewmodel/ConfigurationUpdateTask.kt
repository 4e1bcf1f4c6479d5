/*
 * Suspending task that reloads a device's configuration into the view model. It finds the device
 * for the current type and group and stops early if there is none. It then builds a new
 * ActionCloneManager, filters capabilities against the supported list, sets each group's enabled
 * state, registers light capability keys and picks the active group.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ActionCloneManager

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light.LightCapabilityHandler

class ConfigurationUpdateTask(private val viewModel: BaseDeviceViewModel) {

    suspend fun execute() {
        val device = viewModel.findDeviceByType(
            deviceType = DeviceType.fromName(viewModel.deviceType),
            viewModel.configurationGroupType
        ) ?: return

        viewModel.apply {
            // A new manager is created on every run, and the capability list below is read from
            // this new clone's configuration action.
            actionCloneManager = ActionCloneManager(deviceId, device)
            fillDeviceProperties()
            val capabilityList =
                actionCloneManager.configurationActionClone.capabilities.toList()
            val capabilityGroups = allCapabilities
            val supportedCapabilities = supportedCapabilities

            capabilityFilter(
                deviceType = deviceType,
                configurationCapabilityList = capabilityList,
                capabilityGroupList = capabilityGroups,
                capabilityTypeList = supportedCapabilities,
            )

            capabilityGroups.forEach { setGroupEnabled(it) }
            LightCapabilityHandler(capabilityNotSetMap).addCapabilityKeys(capabilityGroups)

            // A group already marked selected takes priority. Otherwise the first group whose type
            // is in capabilityGroupTypes becomes active. If nothing matches, the active group is
            // not changed here.
            val activeCapabilityGroup = capabilityGroups.firstOrNull { it.isSelected() }
            if (activeCapabilityGroup != null) {
                setActiveCapabilityGroup(activeCapabilityGroup)
            } else {
                capabilityGroups.firstOrNull { capabilityGroupTypes.contains(it.capabilityGroupType) }
                    ?.let { setActiveCapabilityGroup(it) }
            }
        }
    }
}
