/*
 * SwatchClient backed by the Retrofit SwatchService. The main and device-group swatch lists are
 * each built by ReflectionUtils.createProfileRepository from four things: a reader and a writer of
 * a per-location map entry, a cached-only service call and a live one. The two status calls go
 * straight to the service. clearCache empties all five maps.
 */
package com.bratelor.smartclient.restclient.internal.swatch

import com.bratelor.smartclient.restclient.internal.swatch.response.CloudStatus
import java.util.concurrent.ConcurrentHashMap
import l2.DeviceIds
import com.bratelor.smartclient.common.cache.CacheClearable
import io.reactivex.Single
import app.util5.ReflectionUtils

internal class SwatchRepository(
    val swatchService: SwatchService,
) : CacheClearable, SwatchClient {

    /**
     * Keyed by locationId. Entries are written only through the setter lambdas below, and reading
     * an absent key gives null.
     */
    private val mainSwatchCache = ConcurrentHashMap<String, Any>()
    private val deviceGroupSwatchCache = ConcurrentHashMap<String, Any>()

    private val locationCloudStatusCache = ConcurrentHashMap<String, Any>()
    private val deviceCloudStatusCache = ConcurrentHashMap<String, Any>()

    private val swatchFlowCache = ConcurrentHashMap<String, Any>()

    /**
     * Both service methods are invoked on every call, before createProfileRepository runs. The
     * lambdas capture locationId, so their reads and writes touch only that location's entry.
     */
    override fun getMainSwatches(locationId: String) =
        ReflectionUtils.createProfileRepository(
            { mainSwatchCache[locationId] },
            { mainSwatchCache[locationId] = it },
            swatchService.getCachedMainSwatches(locationId),
            swatchService.getMainSwatches(locationId)
        )

    /**
     * No map is used here; each call returns the service's Single directly.
     */
    override fun watchSwatch(locationId: String): Single<List<CloudStatus>> =
        swatchService.getLocationCloudStatus(locationId)

    override fun getDeviceGroupSwatches(locationId: String) =
        ReflectionUtils.createProfileRepository(
            { deviceGroupSwatchCache[locationId] },
            { deviceGroupSwatchCache[locationId] = it },
            swatchService.getCachedDeviceGroupSwatches(locationId),
            swatchService.getDeviceGroupSwatches(locationId)
        )

    override fun clearCache() {
        mainSwatchCache.clear()
        deviceGroupSwatchCache.clear()
        locationCloudStatusCache.clear()
        deviceCloudStatusCache.clear()
        swatchFlowCache.clear()
    }

    /**
     * The service takes the device id first, so the arguments are swapped relative to this method.
     * deviceId is first passed through DeviceIds.toNonBlankValue to match the NonBlankValue path
     * parameter type.
     */
    override fun watchSwatchSettings(
        locationId: String,
        deviceId: String,
    ): Single<CloudStatus> = swatchService.getDeviceCloudStatus(DeviceIds.toNonBlankValue(deviceId), locationId)
}
