package com.bratelor.smartclient.restclient.operation.device.preference

import ge.CallSettingDeviceEntry
import ud.Query

interface DevicePreferenceOperations {

    fun getDevicePreferences(deviceId: String): Query

    /**
     * preferencesUpdate is List<Any>, so element types go unchecked at compile time.
     */
    fun updateDevicePreferences(
        deviceId: String,
        preferencesUpdate: List<Any>
    ): CallSettingDeviceEntry
}
