/*
 * Declares the IR device calls, each addressed by a location ID and most also by a device ID.
 * Create and full update take IrDeviceRequest subtypes and return Single<IrDevice>; reads return
 * Query; learning state, patch, execute and version update return CallSettingDeviceEntry.
 * IrDeviceOperations_LazyWrappable implements it by forwarding every call to an instance built on
 * first use.
 */
package com.bratelor.smartclient.restclient.operation.device.ir

import com.bratelor.smartclient.restclient.model.device.ir.IrDevice
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import ge.CallSettingDeviceEntry
import ge.Single
import ud.Query

interface IrDeviceOperations {

    fun createIrDevice(locationId: String, request: IrDeviceRequest.Create): Single<IrDevice>

    fun getIrDevice(
        locationId: String,
        deviceId: String
    ): Query

    /**
     * Unlike the other reads, this one needs a third identifier, the same one
     * putIrDeviceIntoLearningState takes.
     */
    fun getRecentIrCode(locationId: String, deviceId: String, broadlinkDeviceId: String): Query

    fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): CallSettingDeviceEntry

    fun updateIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Update
    ): Single<IrDevice>

    fun patchIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Patch
    ): CallSettingDeviceEntry

    fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): CallSettingDeviceEntry

    fun updateIrDeviceVersion(
        locationId: String,
        deviceId: String,
        versionUrl: String
    ): CallSettingDeviceEntry

    fun getIrDeviceVersion(
        locationId: String,
        deviceId: String
    ): Query
}
