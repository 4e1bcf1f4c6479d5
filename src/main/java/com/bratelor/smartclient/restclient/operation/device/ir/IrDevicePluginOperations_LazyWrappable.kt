/*
 * Lets a caller build this object cheaply and pay for creating the real IrDevicePluginOperations
 * only when a method is first invoked.
 */
package com.bratelor.smartclient.restclient.operation.device.ir

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import io.reactivex.Completable
import io.reactivex.Single

// Creates the wrapped operations only on first use and forwards every call to them.
open class IrDevicePluginOperations_LazyWrappable(
    private val provider: () -> IrDevicePluginOperations,
) : IrDevicePluginOperations {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls run provider once; if
     * provider throws, the next access tries again.
     */
    private val providerValue: IrDevicePluginOperations by lazy { provider() }

    /**
     * The wrapped object is resolved when this method is called, not when the returned Completable
     * is subscribed.
     */
    override fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): Completable = providerValue.executeIrDeviceFunction(locationId, parentDeviceId, request)

    override fun getIrDevice(locationId: String, deviceId: String): Single<JsonObject> =
        providerValue.getIrDevice(locationId, deviceId)

    override fun getRecentIrCode(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): Single<JsonObject> = providerValue.getRecentIrCode(locationId, deviceId, broadlinkDeviceId)

    override fun patchIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Patch
    ): Completable = providerValue.patchIrDevice(locationId, deviceId, request)

    override fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): Completable = providerValue.putIrDeviceIntoLearningState(locationId, deviceId, broadlinkDeviceId)
}

/**
 * Turns a provider lambda into a lazy wrapper, for example { buildOps() }.lazy(), without calling
 * the lambda yet.
 */
fun (() -> IrDevicePluginOperations).lazy(): IrDevicePluginOperations = IrDevicePluginOperations_LazyWrappable(this)
