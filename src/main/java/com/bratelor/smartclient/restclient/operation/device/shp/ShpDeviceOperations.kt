package com.bratelor.smartclient.restclient.operation.device.shp

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Token data comes back as Any, so callers must cast it. The suspending version also offers
 * ownership calls that this interface lacks.
 */
interface ShpDeviceOperations {
    /**
     * Get the token data of a device
     *
     * @param deviceId the ID of the device
     * @return a logical invocation for the request
     */
    fun getShpDeviceTokenData(deviceId: String): Single<Any>

    /**
     * Update Shp device token data.
     *
     * @param deviceId the ID of the device
     * @param request  request data to update
     * @return a logical invocation for the request
     */
    fun updateShpDeviceTokenData(deviceId: String, request: com.bratelor.smartclient.restclient.model.device.shp.request.UpdateShpTokenDataRequest): Completable
}
