/*
 * Passes the same provider to its parent, and each class keeps its own lazy field. So provider may
 * run twice: once for getConfiguredDevices and once for getLegacyDevice.
 */
package com.bratelor.smartclient.restclient.operation.device.legacy

import com.bratelor.smartclient.restclient.model.device.legacy.Device
import io.reactivex.Single

// Creates the wrapped operations only on first use and forwards every call to them.
open class LegacyDeviceOperations_LazyWrappable(
    private val provider: () -> LegacyDeviceOperations,
) : ProtectedLegacyDeviceOperations_LazyWrappable(provider), LegacyDeviceOperations {
    /**
     * Separate from the parent's private field; it caches only the instance used by
     * getLegacyDevice.
     */
    private val providerValue: LegacyDeviceOperations by lazy { provider() }

    override fun getLegacyDevice(locationId: String, deviceId: String): Single<Device> =
        providerValue.getLegacyDevice(locationId, deviceId)
}

fun (() -> LegacyDeviceOperations).lazy(): LegacyDeviceOperations = LegacyDeviceOperations_LazyWrappable(this)
