package com.bratelor.smartclient.restclient.operation.device.shp

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.shp.request.UpdateShpTokenDataRequest

/**
 * Unlike ShpDeviceOperations, this interface also reads and transfers ownership. Token and
 * ownership data are typed Any, so callers cast. Transfer and token updates carry only Unit, so
 * success is the only information they return.
 */
interface SuspendingShpDeviceOperations {
    /**
     * Get the ownership data of a device.
     *
     * @param deviceId the ID of the device
     * @return a logical invocation for the request
     */
    suspend fun getShpDeviceOwnershipData(deviceId: String): SmartClientResult<Any>

    /**
     * Get the token data of a device.
     *
     * @param deviceId the ID of the device
     * @return a logical invocation for the request
     */
    suspend fun getShpDeviceTokenData(deviceId: String): SmartClientResult<Any>

    /**
     * Transfer ownership of a device.
     *
     * @param deviceId the ID of the device
     * @return a logical invocation for the request
     */
    suspend fun transferShpDeviceOwnership(deviceId: String): SmartClientResult<Unit>

    /**
     * Update Shp device token data.
     *
     * @param deviceId the ID of the device
     * @param request  request data to update
     * @return a logical invocation for the request
     */
    suspend fun updateShpDeviceTokenData(
        deviceId: String,
        request: UpdateShpTokenDataRequest
    ): SmartClientResult<Unit>
}
