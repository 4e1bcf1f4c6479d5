package com.bratelor.smartclient.restclient.internal.swatch

import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.swatch.response.CloudStatus
import com.bratelor.smartclient.restclient.internal.swatch.response.MainSwatchInternal
import io.reactivex.Single as o_2
import retrofit2.http.GET as f_2
import xi.k_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

/** Provides the retrofit service for swatches. */
internal interface SwatchService {
    @f_2("swatches/devices/main")
    fun getMainSwatches(
        @t_2("locationId") locationId: String
    ): o_2<List<MainSwatchInternal>>

    @f_2("swatches/cloud/{deviceId}/status")
    fun getDeviceCloudStatus(
        @s_2("deviceId") deviceId: NonBlankValue,
        @t_2("locationId") locationId: String
    ): o_2<CloudStatus>

    @f_2("swatches/cloud/status")
    fun getLocationCloudStatus(
        @t_2("locationId") locationId: String
    ): o_2<List<CloudStatus>>

    /**
     * This uses the same path as getMainSwatches, so it reads that request's HTTP cache entry.
     * only-if-cached forbids the network and max-stale accepts any age, so a missing entry yields
     * a 504 rather than a fetch.
     */
    @k_2("Cache-Control: max-stale=${Int.MAX_VALUE}, only-if-cached")
    @f_2("swatches/devices/main")
    fun getCachedMainSwatches(
        @t_2("locationId") locationId: String
    ): tf.f_2<List<MainSwatchInternal>>

    @f_2("swatches/deviceGroups")
    fun getDeviceGroupSwatches(
        @t_2("locationId") locationId: String
    ): o_2<List<Any>>

    /**
     * This is the cache-only twin of getDeviceGroupSwatches and follows the same cache rules.
     */
    @k_2("Cache-Control: max-stale=${Int.MAX_VALUE}, only-if-cached")
    @f_2("swatches/deviceGroups")
    fun getCachedDeviceGroupSwatches(
        @t_2("locationId") locationId: String
    ): tf.f_2<List<Any>>
}
