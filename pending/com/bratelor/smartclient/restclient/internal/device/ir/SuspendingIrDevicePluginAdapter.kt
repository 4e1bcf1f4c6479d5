/*
 * Adapts the suspending IR device plugin operations to IrDevicePluginService by forwarding each
 * call with its arguments reordered. Path ids come first, wrapped with toNonBlankValue, and
 * locationId follows as a plain string. The learning state request body is built here from the
 * broadlink id. The two read calls hand back the service's JsonObject results unchanged, and
 * IrDevicePluginRepository receives this adapter as its constructor argument.
 */
package com.bratelor.smartclient.restclient.internal.device.ir

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ir.SuspendingIrDevicePluginOperations
import app.util2.UnitObject
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingIrDevicePluginAdapter(
    private val irDevicePluginService: IrDevicePluginService
) : SuspendingIrDevicePluginOperations, CacheClearable {
    override suspend fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): SmartClientResult<UnitObject> {
        // The parentDeviceId argument fills the {parentDeviceId} segment of the control path, even
        // though the service parameter is named deviceId.
        return irDevicePluginService.executeIrDeviceFunction(parentDeviceId.toNonBlankValue(), locationId, request)
    }

    override suspend fun getIrDevice(locationId: String, deviceId: String): SmartClientResult<JsonObject> {
        return irDevicePluginService.getIrDevice(deviceId.toNonBlankValue(), locationId)
    }

    override suspend fun getRecentIrCode(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<JsonObject> {
        return irDevicePluginService.getRecentIrCode(
            deviceId.toNonBlankValue(),
            broadlinkDeviceId.toNonBlankValue(),
            locationId
        )
    }

    override suspend fun patchIrDevice(
        locationId: String,
        deviceId: String,
        patch: IrDeviceRequest.Patch
    ): SmartClientResult<UnitObject> {
        return irDevicePluginService.patchIrDevice(deviceId.toNonBlankValue(), locationId, patch)
    }

    override suspend fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<UnitObject> {
        // Named arguments keep the id, location and body matched to the service parameters. The
        // broadlink id stays a raw string because it is sent in the body.
        return irDevicePluginService.putIrDeviceIntoLearningState(
            deviceId = deviceId.toNonBlankValue(),
            locationId = locationId,
            request = IrDeviceRequest.PutIntoLearningState(
                broadlinkDeviceId = broadlinkDeviceId
            )
        )
    }

    override fun clearCache() {
    }
}
