/*
 * Declares the Retrofit endpoint that posts events for one virtual device, with the device id in
 * the URL path. The id is typed as NonBlankValue, so callers convert it first, as
 * SuspendingVirtualDeviceRepository does with nonBlank.
 */
package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST

internal interface VirtualDevicePublicService {
    @POST("/virtualdevices/{deviceId}/events")
    suspend fun emitEvents(
        @Path("deviceId") deviceId: NonBlankValue,
        @Body eventsRequest: VirtualDeviceEventsRequest,
    ): SmartClientResult<Any>
}
