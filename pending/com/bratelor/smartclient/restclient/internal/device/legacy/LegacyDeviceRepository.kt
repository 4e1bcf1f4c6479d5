/*
 * Exposes legacy device reads as reactive results. Configured-device lists are forwarded unchanged
 * to the protected repository, which does the caching. A single device is fetched by wrapping the
 * suspending repository's call in resultToSingle.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.device.legacy.LegacyDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.legacy.ProtectedLegacyDeviceOperations

internal class LegacyDeviceRepository(
    private val suspendingLegacyDeviceRepository: SuspendingLegacyDeviceRepository,
    private val protectedLegacyDeviceRepository: ProtectedLegacyDeviceRepository,
) : CacheClearable, LegacyDeviceOperations, ProtectedLegacyDeviceOperations {
    /**
     * Holds no state, so this is a no-op; the protected repository's maps are cleared only through
     * that object's own clearCache.
     */
    override fun clearCache() = Unit

    override fun getConfiguredDevices(
        locationId: String,
        completedSetup: Boolean,
    ) = protectedLegacyDeviceRepository.getConfiguredDevices(locationId, completedSetup)

    override fun getLegacyDevice(
        locationId: String,
        deviceId: String,
    ) = resultToSingle {
        suspendingLegacyDeviceRepository.getLegacyDevice(locationId, deviceId)
    }
}
