/*
 * Declares the Retrofit GET that fetches a device's door lock users, returned in
 * DoorLockUsersWrapper for the repository to unwrap.
 */
package com.bratelor.smartclient.restclient.internal.e2ee

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.Path

internal interface E2eeService {
    @GET("/chamber/doorlock/devices/{deviceId}/users")
    suspend fun getDoorLockUsers(@Path("deviceId") deviceId: NonBlankValue): SmartClientResult<DoorLockUsersWrapper>
}
