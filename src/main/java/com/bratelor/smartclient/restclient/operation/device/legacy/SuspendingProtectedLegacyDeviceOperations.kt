/*
 * Suspending form of the configured-devices query, returning SmartClientResult<List<Device>> where
 * the Rx form returns a QueryRequest.
 */
package com.bratelor.smartclient.restclient.operation.device.legacy

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.legacy.Device

interface SuspendingProtectedLegacyDeviceOperations {
    suspend fun getConfiguredDevices(locationId: String, configured: Boolean): SmartClientResult<List<Device>>
}
