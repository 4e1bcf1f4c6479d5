package com.bratelor.smartclient.restclient.operation.device.preference

import com.google.gson.JsonArray as d_2

import io.reactivex.Completable as CompletableRequest
import io.reactivex.Single as MutationRequest

/**
 * Request-returning form of these calls; SuspendingDevicePreferencePluginOperations offers the
 * same calls as suspend functions.
 */
interface DevicePreferencePluginOperations {
    fun getDevicePreferences(deviceId: String): MutationRequest<d_2>
    fun updateDevicePreferences(deviceId: String, preferencesUpdate: d_2): CompletableRequest
}
