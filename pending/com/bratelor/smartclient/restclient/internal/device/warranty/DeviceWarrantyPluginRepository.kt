/*
 * Adapts the suspending warranty lookup to the non-suspending DeviceWarrantyPluginOperations
 * interface: each call is passed unchanged to the delegate inside resultToSingle.
 */
package com.bratelor.smartclient.restclient.internal.device.warranty

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.device.warranty.DeviceWarrantyPluginOperations
import com.bratelor.smartclient.restclient.operation.device.warranty.SuspendingDeviceWarrantyPluginOperations

internal class DeviceWarrantyPluginRepository(
    suspendingDeviceWarrantyPluginOperations: SuspendingDeviceWarrantyRepository
) : CacheClearable, DeviceWarrantyPluginOperations {
    /**
     * The constructor takes the concrete suspending repository, but this field holds it only
     * through its operations interface.
     */
    private val suspendingOperations: SuspendingDeviceWarrantyPluginOperations =
        suspendingDeviceWarrantyPluginOperations

    override fun getDeviceWarranty(deviceId: String, serialNumber: String, modelCode: String, countryCode: String) =
        resultToSingle { suspendingOperations.getDeviceWarranty(deviceId, serialNumber, modelCode, countryCode) }

    /**
     * No state is held beyond the delegate, so the CacheClearable contract is a no-op here.
     */
    override fun clearCache() {
        // Nothing to clear
    }
}
