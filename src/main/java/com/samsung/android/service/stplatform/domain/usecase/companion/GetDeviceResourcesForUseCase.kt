/*
 * Resolves the display resources for every device type that a package's app policy lists as
 * supported. It reads the policy from PolicyRepository, converts each supported device's type name
 * with DeviceType.fromName, and asks ResourceRepository for that type's resources. The results
 * keep the policy's order, and the work runs on Dispatchers.IO with emptyList() as the fallback.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion

import app.preferences.keys.PolicyRepository
import app.preferences.keys.ResourceRepository
import kotlinx.coroutines.Dispatchers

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
    suspend fun getDeviceResources(packageName: String): List<DeviceResources> = safeCallWithContext(Dispatchers.IO, emptyList()) {
        // A missing policy or null supportedDevices returns an empty list at once.
        val supportedDevices = policyRepository.getAppPolicyByPackageName(packageName)?.supportedDevices ?: return@safeCallWithContext emptyList()

        val deviceResources = mutableListOf<DeviceResources>()

        supportedDevices.forEach { supportedDevice ->
            val deviceType = DeviceType.fromName(supportedDevice.deviceType)
            // Each supported device adds one entry, so repeated device types produce repeated
            // resources.
            deviceResources.add(resourceRepository.getDeviceResource(deviceType))
        }

        deviceResources
    }
}
