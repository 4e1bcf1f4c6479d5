/*
 * Implements SwatchClient by passing each of its four calls, with the same arguments, to a
 * SwatchClient that serviceProvider builds only when a call first needs it. Every later call then
 * goes to that same instance.
 */
package com.bratelor.smartclient.restclient.internal.swatch

import com.bratelor.smartclient.restclient.internal.swatch.response.CloudStatus
import io.reactivex.Single

internal class SwatchOperations_LazyWrappable(
    private val serviceProvider: () -> SwatchClient,
) : SwatchClient {
    // The wrapped instance is obtained from the provider on first use.
    private val providerValue by lazy { serviceProvider() }

    /**
     * Kotlin's default lazy is synchronized, so serviceProvider runs once even when first calls
     * arrive at the same time. If serviceProvider throws, the next call tries it again.
     */
    override fun getMainSwatches(locationId: String) = providerValue.getMainSwatches(locationId)

    override fun watchSwatch(locationId: String): Single<List<CloudStatus>> =
        providerValue.watchSwatch(locationId)

    override fun getDeviceGroupSwatches(locationId: String) =
        providerValue.getDeviceGroupSwatches(locationId)

    override fun watchSwatchSettings(
        locationId: String,
        deviceId: String,
    ): Single<CloudStatus> = providerValue.watchSwatchSettings(locationId, deviceId)
}
