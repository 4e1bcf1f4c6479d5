/*
 * Retrofit interface with one suspending GET that sends app, caller, version, device, network,
 * SDK, system and ABI details as query parameters and returns the parsed StubUpdateCheckResponse.
 */
package stub.update

import com.samsung.android.service.stplatform.data.datasource.remote.stub.StubUpdateCheckResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface StubUpdateApi {

    /**
     * Each argument becomes one query parameter. As a suspend function returning the body type, it
     * throws on HTTP errors or network failures instead of returning an error value.
     */
    @GET("/stub/stubUpdateCheck.as")
    suspend fun checkStubUpdate(
        @Query("appId") appId: String,
        @Query("callerId") callerId: String,
        @Query("versionCode") versionCode: Long,
        @Query("deviceId") deviceId: String,
        @Query("mcc") mcc: String,
        @Query("mnc") mnc: String,
        @Query("csc") csc: String,
        @Query("sdkVer") sdkVer: Int,
        @Query("systemId") systemId: Long,
        @Query("abiType") abiType: String,
        @Query("extuk") extuk: String,
        @Query("pd") pd: Int,
        @Query("cc") cc: String
    ): StubUpdateCheckResponse
}
