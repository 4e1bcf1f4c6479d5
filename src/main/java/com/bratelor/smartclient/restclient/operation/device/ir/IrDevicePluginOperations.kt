package com.bratelor.smartclient.restclient.operation.device.ir

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import io.reactivex.Completable as CompletableRequest
import io.reactivex.Single as MutationRequest

/**
 * Each method returns a request object rather than a finished result.
 */
interface IrDevicePluginOperations {
    /**
     * Takes the parent device's id, while the other calls take the IR device's own id.
     */
    fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): CompletableRequest

    fun getIrDevice(locationId: String, deviceId: String): MutationRequest<JsonObject>

    fun getRecentIrCode(locationId: String, deviceId: String, broadlinkDeviceId: String): MutationRequest<JsonObject>

    fun patchIrDevice(locationId: String, deviceId: String, request: IrDeviceRequest.Patch): CompletableRequest

    fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): CompletableRequest
}
