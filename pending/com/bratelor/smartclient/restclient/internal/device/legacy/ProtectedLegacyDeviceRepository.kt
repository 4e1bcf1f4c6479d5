/*
 * Caches configured-device lists per location on top of the suspending protected repository. Each
 * successful fetch is stored in one of two maps, chosen by completedSetup. The list stored by an
 * earlier success, or null if there is none, is handed to the cache operator together with the
 * fresh request.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.legacy.Device
import com.bratelor.smartclient.restclient.operation.device.legacy.ProtectedLegacyDeviceOperations
import com.bratelor.smartclient.restclient.rx.util.cache
import java.util.concurrent.ConcurrentHashMap

internal class ProtectedLegacyDeviceRepository(
    private val suspendingProtectedLegacyDeviceRepository: SuspendingProtectedLegacyDeviceRepository
) : CacheClearable, ProtectedLegacyDeviceOperations {
    /**
     * Holds lists fetched with completedSetup true, while allDevicesCache holds those fetched with
     * false, so ("L1", true) and ("L1", false) never share an entry.
     */
    private val completedSetupDevicesCache = ConcurrentHashMap<String, List<Device>>()
    private val allDevicesCache = ConcurrentHashMap<String, List<Device>>()

    override fun clearCache() {
        completedSetupDevicesCache.clear()
        allDevicesCache.clear()
    }

    override fun getConfiguredDevices(
        locationId: String,
        completedSetup: Boolean,
    ) = resultToSingle {
        suspendingProtectedLegacyDeviceRepository.getConfiguredDevices(locationId, completedSetup)
    }.doOnSuccess { devices ->
        // Remember the fresh result per location for later calls
        (if (completedSetup) completedSetupDevicesCache else allDevicesCache)[locationId] = devices
    }.cache((if (completedSetup) completedSetupDevicesCache else allDevicesCache)[locationId])
}
