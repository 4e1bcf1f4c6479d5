/*
 * Retrofit definitions for per-device legacy calls. Every path starts with the location id, takes
 * both ids as NonBlankValue and wraps its answer in SmartClientResult;
 * SuspendingLegacyDeviceRepository converts the raw strings before calling.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API definitions for legacy device endpoints
 */
internal interface ElderLegacyDeviceService {

    @GET("{locationId}/api/devices/{deviceId}")
    suspend fun fetchDevice(
        @Path("locationId") locationId: NonBlankValue,
        @Path("deviceId") deviceId: NonBlankValue,
    ): SmartClientResult<DeviceInfo>

    @GET("{locationId}/api/devices/{deviceId}/firmware")
    suspend fun getDeviceFirmware(
        @Path("locationId") locationId: NonBlankValue,
        @Path("deviceId") deviceId: NonBlankValue,
    ): SmartClientResult<Any?>

    /**
     * The only write here: a POST with no body, whose result holds UnitObject.
     */
    @POST("{locationId}/api/devices/{deviceId}/firmware/check")
    suspend fun checkDeviceFirmware(
        @Path("locationId") locationId: NonBlankValue,
        @Path("deviceId") deviceId: NonBlankValue,
    ): SmartClientResult<UnitObject>
}
