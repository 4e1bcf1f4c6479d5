/*
 * Declares the suspending IR device calls, each returning SmartClientResult. It has the five
 * plugin calls plus create, update and version read and write. Reads here are typed as Any, unlike
 * the JsonObject reads in SuspendingIrDevicePluginOperations, so callers must cast the value
 * themselves.
 */
package com.bratelor.smartclient.restclient.operation.device.ir

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest

interface SuspendingIrDeviceOperations {

    suspend fun getIrDevice(
        locationId: String,
        deviceId: String
    ): SmartClientResult<Any>

    suspend fun getRecentIrCode(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<Any>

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
     * Addresses the device through parentDeviceId rather than a deviceId, matching the plugin
     * interfaces.
     */
    suspend fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): SmartClientResult<Unit>

    /**
     * Takes no deviceId because the device does not exist yet; the request carries its details.
     */
    suspend fun createIrDevice(
        locationId: String,
        request: IrDeviceRequest.Create
    ): SmartClientResult<Any>

    suspend fun updateIrDevice(
        locationId: String,
        deviceId: String,
        request: IrDeviceRequest.Update
    ): SmartClientResult<Any>

    suspend fun getIrDeviceVersion(
        locationId: String,
        deviceId: String
    ): SmartClientResult<Any>

    /**
     * Passes versionUrl along with the location and device ids, and returns only success or
     * failure as Unit.
     */
    suspend fun updateIrDeviceVersion(
        locationId: String,
        deviceId: String,
        versionUrl: String
    ): SmartClientResult<Unit>
}
