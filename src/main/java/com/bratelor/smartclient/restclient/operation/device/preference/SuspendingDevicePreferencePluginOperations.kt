/*
 * Coroutine counterpart of the preference calls: each call suspends and returns a
 * SmartClientResult, with Unit as the success value of an update.
 */
package com.bratelor.smartclient.restclient.operation.device.preference

import com.google.gson.JsonArray
import com.bratelor.smartclient.common.result.SmartClientResult

interface SuspendingDevicePreferencePluginOperations {
    suspend fun getDevicePreferences(deviceId: String): SmartClientResult<JsonArray>
    suspend fun updateDevicePreferences(deviceId: String, preferencesUpdate: JsonArray): SmartClientResult<Unit>
}
