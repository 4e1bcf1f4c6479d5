/*
 * Suspending counterpart of LegacyDeviceOperations. It adds a firmware status read, typed as Any,
 * and a firmware update returning Unit, while inheriting the configured-devices call in suspending
 * form.
 */
package com.bratelor.smartclient.restclient.operation.device.legacy

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.legacy.Device

interface SuspendingLegacyDeviceOperations : SuspendingProtectedLegacyDeviceOperations {
    suspend fun getLegacyDevice(locationId: String, deviceId: String): SmartClientResult<Device>
    suspend fun getDeviceFirmwareStatus(locationId: String, deviceId: String): SmartClientResult<Any>
    suspend fun updateDeviceFirmware(locationId: String, deviceId: String): SmartClientResult<Unit>
}
