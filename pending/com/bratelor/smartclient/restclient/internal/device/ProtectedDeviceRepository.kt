/*
 * Adapts the suspending protected-device operations to the Rx-based ProtectedDeviceOperations
 * interface by wrapping each call in resultToSingle. No cache is kept, so clearCache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.operation.device.ProtectedDeviceOperations
import com.bratelor.smartclient.restclient.operation.device.SuspendingProtectedDeviceOperations

internal class ProtectedDeviceRepository(
    suspendingProtectedDeviceOperations: SuspendingProtectedDeviceRepository,
) : CacheClearable, ProtectedDeviceOperations {
    /**
     * Stores the SuspendingProtectedDeviceRepository argument under its
     * SuspendingProtectedDeviceOperations type, so only that interface's members are reachable
     * here.
     */
    private val suspendingProtectedDeviceOperations: SuspendingProtectedDeviceOperations =
        suspendingProtectedDeviceOperations

    override fun clearCache() {
        // No cache
    }

    override fun getDeviceCapabilityStatuses(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        includeUserDevices: Boolean,
        excludeLocationDevices: Boolean
    ) = resultToSingle {
        // All five filters are forwarded unchanged and in the same order, and the call runs inside
        // the resultToSingle block.
        suspendingProtectedDeviceOperations.deviceCapabilityStatuses(
            scopeFilter,
            deviceIds,
            capabilityIds,
            includeUserDevices,
            excludeLocationDevices,
        )
    }
}
