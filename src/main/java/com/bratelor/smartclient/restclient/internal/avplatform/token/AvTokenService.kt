package com.bratelor.smartclient.restclient.internal.avplatform.token

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

internal interface AvTokenService {

    /**
     * type defaults to "source", and the token repository never overrides it. The response body
     * stays untyped as Any.
     */
    @o_2(value = "v1/token")
    @e_2
    suspend fun createSourceToken(
        @c_2(value = "source_id") sourceId: String,
        @c_2(value = "serial_number") serialNumber: String,
        @c_2(value = "type") type: String = "source"
    ): SmartClientResult<Any>
}
