/*
 * Retrofit interface with one suspending GET that takes the target url as a string and returns a
 * k0_2<l0_2> wrapped in SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.stream

import com.bratelor.smartclient.common.result.SmartClientResult
import okhttp3.l0_2
import retrofit2.k0_2
import retrofit2.http.GET
import xi.w_2
import xi.y_2

internal interface StreamService {
    @w_2
    @GET
    suspend fun getDataStream(
        @y_2 url: String,
    ): SmartClientResult<k0_2<l0_2>>
}
