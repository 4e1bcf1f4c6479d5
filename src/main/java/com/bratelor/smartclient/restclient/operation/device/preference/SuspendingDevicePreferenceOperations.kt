/*
 * Mirrors DevicePreferenceOperations as suspend functions: results arrive wrapped in
 * SmartClientResult, and an update yields Unit instead of a Completable.
 */
package com.bratelor.smartclient.restclient.operation.device.preference

import com.bratelor.smartclient.common.result.SmartClientResult
import kotlin.Unit

interface SuspendingDevicePreferenceOperations {

    suspend fun getDevicePreferences(deviceId: String): SmartClientResult<List<Any>>

    suspend fun updateDevicePreferences(
        deviceId: String,
        preferencesUpdate: List<Any>
    ): SmartClientResult<Unit>
}
