package com.bratelor.smartclient.restclient.operation.device.preference

import com.google.gson.JsonArray

import io.reactivex.Completable as CompletableRequest
import io.reactivex.Single as MutationRequest

/**
 * Request-returning form of these calls; SuspendingDevicePreferencePluginOperations offers the
 * same calls as suspend functions.
 */
interface DevicePreferencePluginOperations {
    fun getDevicePreferences(deviceId: String): MutationRequest<JsonArray>
    fun updateDevicePreferences(deviceId: String, preferencesUpdate: JsonArray): CompletableRequest
}
