/*
 * Declares the Retrofit GET for a country's EULA index file, with the country code as a path
 * segment.
 */
package com.bratelor.smartclient.restclient.internal.eula

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface EulaService {
    @GET("/eula/legal/{countryCode}/index.json")
    @Headers(
        "No-Auth-Required: "
    )
    suspend fun getEulaPolicyVersions(
        @Path("countryCode") countryCode: NonBlankValue
    ): SmartClientResult<EulaPolicyVersionWrapper>
}
