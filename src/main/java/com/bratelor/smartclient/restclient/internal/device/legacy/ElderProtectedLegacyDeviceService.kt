/*
 * Retrofit definition for listing a location's devices, filtered by the completedSetup query flag.
 */
package com.bratelor.smartclient.restclient.internal.device.legacy

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.device.legacy.Device
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for protected legacy device endpoints.
 */
internal interface ElderProtectedLegacyDeviceService {
    /**
     * Both {locationId} placeholders are filled from the one parameter, so a call for "L1" with
     * true requests L1/api/locations/L1/devices?completedSetup=true.
     */
    @GET("{locationId}/api/locations/{locationId}/devices")
    suspend fun getConfiguredDevices(
        @Path("locationId") locationId: NonBlankValue,
        @Query("completedSetup") deviceConfiguration: Boolean,
    ): SmartClientResult<List<Device>>
}
