/*
 * Exposes the IR device plugin calls as result wrappers: each suspending adapter call runs inside
 * resultToCompletable or resultToSingle, and bind is called on the SmartClientResult it returns.
 * Calls whose adapter result carries UnitObject go through resultToCompletable. The two calls that
 * return a JsonObject go through resultToSingle. Arguments pass through in the caller's order, and
 * the adapter does any reordering for the HTTP layer.
 */
package com.bratelor.smartclient.restclient.internal.device.ir

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ir.IrDevicePluginOperations
import com.bratelor.smartclient.restclient.operation.device.ir.SuspendingIrDevicePluginOperations
import com.bratelor.smartclient.common.cache.CacheClearable

internal class IrDevicePluginRepository(
    suspendingIrDevicePluginOperations: SuspendingIrDevicePluginAdapter
) : IrDevicePluginOperations, CacheClearable {
    /**
     * Stored under the interface type, so only operations declared on
     * SuspendingIrDevicePluginOperations can be reached, even though the constructor requires the
     * concrete adapter.
     */
    private val suspendingIrDevicePluginOperations: SuspendingIrDevicePluginOperations =
        suspendingIrDevicePluginOperations

    override fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ) = resultToCompletable {
        suspendingIrDevicePluginOperations.executeIrDeviceFunction(locationId, parentDeviceId, request).bind()
    }

    override fun getIrDevice(locationId: String, deviceId: String) =
        resultToSingle {
            suspendingIrDevicePluginOperations.getIrDevice(locationId, deviceId).bind()
        }

    override fun getRecentIrCode(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ) = resultToSingle {
        suspendingIrDevicePluginOperations.getRecentIrCode(locationId, deviceId, broadlinkDeviceId).bind()
    }

    override fun patchIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Patch
    ) = resultToCompletable {
        suspendingIrDevicePluginOperations.patchIrDevice(locationId, deviceId, request).bind()
    }

    override fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ) = resultToCompletable {
        suspendingIrDevicePluginOperations.putIrDeviceIntoLearningState(locationId, deviceId, broadlinkDeviceId).bind()
    }

    /**
     * The repository holds nothing but the adapter reference, so there is no cached data to drop.
     */
    override fun clearCache() {
    }
}
