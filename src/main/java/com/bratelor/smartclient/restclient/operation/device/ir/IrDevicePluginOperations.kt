/*
 * Declares the RxJava form of the IR device plugin calls. Reads return Single<JsonObject>, and the
 * other calls return Completable.
 */
package com.bratelor.smartclient.restclient.operation.device.ir

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import io.reactivex.Completable
import io.reactivex.Single

interface IrDevicePluginOperations {
    fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): Completable

    fun getIrDevice(locationId: String, deviceId: String): Single<JsonObject>

    /**
     * Takes one more id than getIrDevice, and all three ids are passed through unchanged.
     */
    fun getRecentIrCode(locationId: String, deviceId: String, broadlinkDeviceId: String): Single<JsonObject>

    fun patchIrDevice(locationId: String, deviceId: String, request: IrDeviceRequest.Patch): Completable

    fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): Completable
}
