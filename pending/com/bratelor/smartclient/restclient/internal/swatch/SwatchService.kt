/*
 * Retrofit declarations for the swatch endpoints, with RxJava Singles for live reads. The main and
 * device-group lists each appear twice on the same path. One version is plain. The other carries a
 * Cache-Control string in k_2 and returns tf.f_2, and SwatchRepository hands both versions to
 * createProfileRepository.
 */
package com.bratelor.smartclient.restclient.internal.swatch

import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.swatch.response.CloudStatus
import com.bratelor.smartclient.restclient.internal.swatch.response.MainSwatchInternal
import io.reactivex.Single
import retrofit2.http.GET
import xi.k_2
import retrofit2.http.Path
import retrofit2.http.Query

/** Provides the retrofit service for swatches. */
internal interface SwatchService {
    @GET("swatches/devices/main")
    fun getMainSwatches(
        @Query("locationId") locationId: String
    ): Single<List<MainSwatchInternal>>

    /**
     * deviceId fills the {deviceId} path segment and locationId goes in the query, e.g.
     * swatches/cloud/abc/status?locationId=loc1.
     */
    @GET("swatches/cloud/{deviceId}/status")
    fun getDeviceCloudStatus(
        @Path("deviceId") deviceId: NonBlankValue,
        @Query("locationId") locationId: String
    ): Single<CloudStatus>

    @GET("swatches/cloud/status")
    fun getLocationCloudStatus(
        @Query("locationId") locationId: String
    ): Single<List<CloudStatus>>

    /**
     * Under HTTP caching rules, only-if-cached asks for a stored response only. A max-stale of
     * Int.MAX_VALUE, which is 2147483647 seconds or about 68 years, accepts that response however
     * old it is.
     */
    @k_2("Cache-Control: max-stale=${Int.MAX_VALUE}, only-if-cached")
    @GET("swatches/devices/main")
    fun getCachedMainSwatches(
        @Query("locationId") locationId: String
    ): tf.f_2<List<MainSwatchInternal>>

    /**
     * The element type is Any, so the list items are left untyped at this layer.
     */
    @GET("swatches/deviceGroups")
    fun getDeviceGroupSwatches(
        @Query("locationId") locationId: String
    ): Single<List<Any>>

    @k_2("Cache-Control: max-stale=${Int.MAX_VALUE}, only-if-cached")
    @GET("swatches/deviceGroups")
    fun getCachedDeviceGroupSwatches(
        @Query("locationId") locationId: String
    ): tf.f_2<List<Any>>
}
