/*
 * Lists the device types an app's policy supports, optionally only those with non-empty
 * capabilities for the given configuration group.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import kotlinx.coroutines.flow.first
import app.preferences.keys.PolicyRepository

class GetSupportedDeviceTypesUseCase(
    private val policyRepository: PolicyRepository,
) : BaseUseCase() {

    suspend fun getSupportedDeviceTypes(packageName: String, type: ConfigurationGroupType?): List<DeviceType> {
        // Uses the same package match and group filter as GetAvailableDevicesUseCase. An unknown
        // package or an absent policy list gives an empty list.
        return policyRepository.getAllAppPolicies().first()
            ?.find { it.packageName == packageName }
            ?.supportedDevices
            ?.filter { type == null || it.groupCapabilities[type]?.isNotEmpty() == true }
            ?.map { DeviceType.fromName(it.deviceType) }
            ?: emptyList()
    }
}
