/*
 * Implements the suspending IR device operations by forwarding each call to IrDeviceService, whose
 * implementation Retrofit builds. Every operation takes locationId first, but the service wants
 * the path ids first and locationId last as a query value. Each method therefore reorders its
 * arguments and wraps every id that fills a URL path segment with toNonBlankValue. Plain values
 * sent in a request body are packed into IrDeviceRequest types here before the call. Results come
 * back as the SmartClientResult the service returns, with no caching or retry in between.
 */
package com.bratelor.smartclient.restclient.internal.device.ir

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import com.bratelor.smartclient.restclient.operation.device.ir.SuspendingIrDeviceOperations
import app.util2.UnitObject
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingIrDeviceAdapter(
    private val irDeviceService: IrDeviceService
) : SuspendingIrDeviceOperations, CacheClearable {
    override suspend fun executeIrDeviceFunction(
        locationId: String,
        parentDeviceId: String,
        request: IrDeviceRequest.Execute
    ): SmartClientResult<UnitObject> {
        return irDeviceService.executeIrDeviceFunction(parentDeviceId.toNonBlankValue(), locationId, request)
    }

    override suspend fun getIrDevice(
        locationId: String,
        deviceId: String
    ): SmartClientResult<Any> {
        return irDeviceService.getIrDevice(deviceId.toNonBlankValue(), locationId)
    }

    override suspend fun getRecentIrCode(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<Any> {
        return irDeviceService.getRecentIrCode(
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
        return irDeviceService.patchIrDevice(deviceId.toNonBlankValue(), locationId, patch)
    }

    override suspend fun putIrDeviceIntoLearningState(
        locationId: String,
        deviceId: String,
        broadlinkDeviceId: String
    ): SmartClientResult<UnitObject> {
        // The broadlink id goes into the request body here, so it is passed as a raw string
        // without toNonBlankValue, unlike in getRecentIrCode, where it fills a path segment.
        return irDeviceService.putIrDeviceIntoLearningState(
            deviceId = deviceId.toNonBlankValue(),
            locationId = locationId,
            request = IrDeviceRequest.PutIntoLearningState(
                broadlinkDeviceId = broadlinkDeviceId
            )
        )
    }

    override suspend fun updateIrDevice(
        locationId: String,
        deviceId: String,
        update: IrDeviceRequest.Update
    ): SmartClientResult<Any> {
        return irDeviceService.updateIrDevice(deviceId.toNonBlankValue(), locationId, update)
    }

    override suspend fun getIrDeviceVersion(
        locationId: String,
        deviceId: String
    ): SmartClientResult<Any> {
        return irDeviceService.getIrDeviceVersion(deviceId.toNonBlankValue(), locationId)
    }

    override suspend fun updateIrDeviceVersion(
        locationId: String,
        deviceId: String,
        version: String
    ): SmartClientResult<UnitObject> {
        // The caller's version string is wrapped in an UpdateVersion body. For example, version
        // "2" becomes IrDeviceRequest.UpdateVersion("2"), sent with PUT to that device's
        // ota/version path.
        return irDeviceService.updateIrDeviceVersion(
            deviceId.toNonBlankValue(),
            locationId,
            IrDeviceRequest.UpdateVersion(version)
        )
    }

    override suspend fun createIrDevice(
        locationId: String,
        create: IrDeviceRequest.Create
    ): SmartClientResult<Any> {
        // Creating a device needs no device id, so nothing is converted and only locationId and
        // the body are forwarded.
        return irDeviceService.createIrDevice(locationId, create)
    }

    /**
     * No state is kept besides the service reference, so clearing the cache does nothing.
     */
    override fun clearCache() {
    }
}
