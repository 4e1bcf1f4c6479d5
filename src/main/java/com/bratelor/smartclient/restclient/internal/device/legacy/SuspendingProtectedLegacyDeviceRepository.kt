/*
 * Suspending bridge to the protected legacy service: converts the location id with toNonBlankValue
 * and returns the service's SmartClientResult unchanged.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.operation.device.legacy.SuspendingProtectedLegacyDeviceOperations
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue

internal class SuspendingProtectedLegacyDeviceRepository(
    private val elderLegacyDeviceService: ElderProtectedLegacyDeviceService
) : CacheClearable, SuspendingProtectedLegacyDeviceOperations {
    /**
     * No state is held here, so clearing does nothing; caching happens in
     * ProtectedLegacyDeviceRepository above this class.
     */
    override fun clearCache() = Unit

    override suspend fun getConfiguredDevices(
        locationId: String,
        completedSetup: Boolean,
    ) = elderLegacyDeviceService.getConfiguredDevices(locationId.toNonBlankValue(), completedSetup)
}
