/*
 * Declares the Retrofit endpoint that asks for a source token by posting form fields to v1/token.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.token

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AvTokenService {

    /**
     * When no type is given, the field is sent as "source"; the untyped Any result leaves the body
     * unparsed into a model.
     */
    @POST(value = "v1/token")
    @FormUrlEncoded
    suspend fun createSourceToken(
        @Field(value = "source_id") sourceId: String,
        @Field(value = "serial_number") serialNumber: String,
        @Field(value = "type") type: String = "source"
    ): SmartClientResult<Any>
}
