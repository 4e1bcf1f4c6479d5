/*
 * Declares the Retrofit calls that read and write one JSON value stored under a key at the same
 * keyval path, with GET for reading and POST for writing.
 */
package com.bratelor.smartclient.restclient.internal.iot.locksmith

import com.google.gson.JsonElement
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.SamsungResponse
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps generic types free of Java wildcards so Retrofit sees the exact parameter and return
 * types.
 */
@JvmSuppressWildcards
internal interface LocksmithService {
    /**
     * The response parses into a SamsungResponse around a JsonElementWrapper, which
     * SuspendingLocksmithRepository unwraps.
     */
    @GET("/iot/locksmith/keyval/{key}")
    suspend fun getLocksmithValue(
        @Path("key") key: NonBlankValue
    ): SmartClientResult<SamsungResponse<JsonElementWrapper>>

    /**
     * Any JSON shape can be sent as the body, and the call yields no payload, only success or
     * failure.
     */
    @POST("/iot/locksmith/keyval/{key}")
    suspend fun setLocksmithValue(
        @Path("key") key: NonBlankValue,
        @Body value: JsonElement,
    ): SmartClientResult<Unit>
}
