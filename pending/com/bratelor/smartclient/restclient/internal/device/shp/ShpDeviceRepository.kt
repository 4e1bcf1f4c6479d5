/*
 * Adapts the suspending SHP repository to ShpDeviceOperations: each call runs the matching
 * suspending method inside resultToSingle or resultToCompletable and returns what that wrapper
 * builds from the SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.device.shp

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.shp.request.UpdateShpTokenDataRequest
import com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations

internal class ShpDeviceRepository(
    private val suspendingShpDeviceRepository: SuspendingShpDeviceRepository
) : ShpDeviceOperations, CacheClearable {

    /**
     * The deviceId is passed on as given; the suspending repository turns it into a NonBlankValue
     * before the service call.
     */
    override fun getShpDeviceTokenData(
        deviceId: String
    ) =
        resultToSingle { suspendingShpDeviceRepository.getShpDeviceTokenData(deviceId) }

    /**
     * The update yields Unit, so a Completable wrapper carries no value back.
     */
    override fun updateShpDeviceTokenData(
        deviceId: String,
        request: UpdateShpTokenDataRequest
    ) =
        resultToCompletable { suspendingShpDeviceRepository.updateShpDeviceTokenData(deviceId, request) }

    override fun clearCache() {
        // Nothing is cached.
    }
}
