/*
 * Implements IrDeviceOperations by forwarding each call, with its arguments unchanged, to an
 * instance obtained from provider. provider is not invoked at construction but on the first method
 * call, and its result then serves every later call. The class is open, so a subclass can override
 * single methods and keep forwarding the rest.
 */
package com.bratelor.smartclient.restclient.operation.device.ir

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import ge.CallSettingDeviceEntry
import ud.Query

open class IrDeviceOperations_LazyWrappable(private val provider: Function0<IrDeviceOperations>) : IrDeviceOperations {

    /**
     * lazy without a mode argument is synchronized, so concurrent first calls run provider only
     * once; if provider throws, the exception reaches the caller and nothing is cached, so the
     * next call invokes provider again.
     */
    private val providerValue: IrDeviceOperations by lazy(provider::invoke)

    /**
     * Where no return type is written, it is inferred from providerValue's call and so matches the
     * type the interface declares.
     */
    override fun createIrDevice(locationId: String, request: IrDeviceRequest.Create) =
        providerValue.createIrDevice(locationId, request)

    override fun getIrDevice(locationId: String, deviceId: String) =
        providerValue.getIrDevice(locationId, deviceId)

    override fun getRecentIrCode(locationId: String, deviceId: String, broadlinkDeviceId: String) =
        providerValue.getRecentIrCode(locationId, deviceId, broadlinkDeviceId)

    override fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ) =
        providerValue.putIrDeviceIntoLearningState(locationId, deviceId, broadlinkDeviceId)

    override fun updateIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Update
    ) =
        providerValue.updateIrDevice(locationId, deviceId, request)

    override fun patchIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Patch
    ) =
        providerValue.patchIrDevice(locationId, deviceId, request)

    override fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): CallSettingDeviceEntry =
        providerValue.executeIrDeviceFunction(locationId, parentDeviceId, request)

    override fun updateIrDeviceVersion(
        locationId: String,
        deviceId: String,
        versionUrl: String
    ): CallSettingDeviceEntry =
        providerValue.updateIrDeviceVersion(locationId, deviceId, versionUrl)

    override fun getIrDeviceVersion(
        locationId: String,
        deviceId: String
    ): Query =
        providerValue.getIrDeviceVersion(locationId, deviceId)
}
