/*
 * Retrofit endpoint that suspends while loading the current user from users/me.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET

internal interface PublicUserService {
    @GET("users/me")
    suspend fun getUser(): SmartClientResult<LoggedInUser>
}
