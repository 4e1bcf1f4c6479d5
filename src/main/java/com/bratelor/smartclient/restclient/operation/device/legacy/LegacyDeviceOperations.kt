/*
 * Extends the inherited configured-devices query with a single-device lookup that returns
 * Single<Device>.
 */
package com.bratelor.smartclient.restclient.operation.device.legacy

import com.bratelor.smartclient.restclient.model.device.legacy.Device
import io.reactivex.Single

interface LegacyDeviceOperations : ProtectedLegacyDeviceOperations {
    fun getLegacyDevice(locationId: String, deviceId: String): Single<Device>
}
