/*
 * Declares two location calls: one reads the default location and the other replaces the rooms and
 * devices of a given location with a PUT.
 */
package com.bratelor.smartclient.restclient.internal.location

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.location.DefaultLocation
import com.bratelor.smartclient.restclient.model.location.request.UpdateRoomsAndDevicesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Keeps generic types exact for Retrofit, which reads them by reflection.
 */
@JvmSuppressWildcards
internal interface ClientV3LocationService {
    @GET("/locations/default")
    suspend fun getDefaultLocation(): SmartClientResult<DefaultLocation>

    /**
     * The whole request body is sent for the location, and the call yields no payload, only
     * success or failure.
     */
    @PUT("/locations/{locationId}/rooms_and_devices")
    suspend fun updateRoomsAndDevices(
        @Path("locationId") locationId: NonBlankValue,
        @Body updateRoomsAndDevicesRequest: UpdateRoomsAndDevicesRequest
    ): SmartClientResult<Unit>
}
