/*
 * Declares the Retrofit GET call for v1/user, which takes no parameters.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.user

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET

internal interface AvUserService {

    @GET(value = "v1/user")
    suspend fun getAvUser(): SmartClientResult<AvUserResponse>
}
