package com.samsung.android.service.stplatform.domain.usecase.companion

import repository.PolicyRepository
import repository.ResourceRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.DeviceResources

class GetDeviceResourcesForUseCase(
    private val policyRepository: PolicyRepository,
    private val resourceRepository: ResourceRepository,
) : BaseUseCase() {
    /**
     * Returns the device resources for the devices supported by the given package name.
     */
    suspend fun getDeviceResources(packageName: String): List<DeviceResources> = getResult(emptyList()) {
        // A package with no supported-device entry yields an empty list rather than an error.
        val supportedDevices = policyRepository.getSupportedDevices(packageName) ?: return@getResult emptyList()

        val deviceResources = mutableListOf<DeviceResources>()

        // This adds one resource entry per listed device, in list order. A repeated device type
        // produces a repeated entry.
        supportedDevices.devices.forEach { supportedDevice ->
            val deviceType = DeviceType.of(supportedDevice.deviceType)
            deviceResources.add(resourceRepository.getDeviceResources(deviceType))
        }

        deviceResources
    }
}
