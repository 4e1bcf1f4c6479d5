package com.bratelor.smartclient.restclient.operation.device.preference

import com.google.gson.JsonArray as d_2
import com.bratelor.smartclient.common.result.SmartClientResult

/**
 * Suspend counterpart of DevicePreferencePluginOperations. A successful update yields
 * SmartClientResult of Unit.
 */
interface SuspendingDevicePreferencePluginOperations {
    suspend fun getDevicePreferences(deviceId: String): SmartClientResult<d_2>
    suspend fun updateDevicePreferences(deviceId: String, preferencesUpdate: d_2): SmartClientResult<Unit>
}
