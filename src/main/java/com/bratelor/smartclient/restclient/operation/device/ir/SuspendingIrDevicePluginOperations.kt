/*
 * Its calls line up one-to-one with IrDevicePluginOperations: each Single<JsonObject> becomes
 * SmartClientResult<JsonObject>, and each Completable becomes SmartClientResult<Unit>. It lacks
 * the create, update and version calls found in SuspendingIrDeviceOperations.
 */
package com.bratelor.smartclient.restclient.operation.device.ir

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest

/**
 * Suspending form of IrDevicePluginOperations with the same five calls. Reads return JsonObject and the
 * other calls return Unit, each wrapped in SmartClientResult.
 */
interface SuspendingIrDevicePluginOperations {

    suspend fun getIrDevice(
        locationId: String,
        deviceId: String
    ): SmartClientResult<JsonObject>

    /**
     * Needs the device id plus the extra id, the same three ids as putIrDeviceIntoLearningState.
     */
    suspend fun getRecentIrCode(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<JsonObject>

    suspend fun patchIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Patch
    ): SmartClientResult<Unit>

    suspend fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<Unit>

    /**
     * Targets the parent device id, not the IR device id used by the other calls.
     */
    suspend fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): SmartClientResult<Unit>
}
