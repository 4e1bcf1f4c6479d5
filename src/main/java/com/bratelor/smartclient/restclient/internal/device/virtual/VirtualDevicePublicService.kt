package com.bratelor.smartclient.restclient.internal.device.virtual

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue

import retrofit2.http.Body as BodyParam
import retrofit2.http.Path
import retrofit2.http.POST as PostRequest

internal interface VirtualDevicePublicService {
    /**
     * The deviceId path segment is typed as NonBlankValue, so callers must wrap the id first.
     */
    @PostRequest("/virtualdevices/{deviceId}/events")
    suspend fun emitEvents(
        @Path("deviceId") deviceId: NonBlankValue,
        @BodyParam eventsRequest: VirtualDeviceEventsRequest,
    ): SmartClientResult<Any>
}
