/*
 * Reads a device's preferences as a Gson JSON array and sends a JSON array of updates through
 * RxJava, with the update completing without a value.
 */
package com.bratelor.smartclient.restclient.operation.device.preference

import com.google.gson.JsonArray

import io.reactivex.Completable
import io.reactivex.Single

interface DevicePreferencePluginOperations {
    fun getDevicePreferences(deviceId: String): Single<JsonArray>
    fun updateDevicePreferences(deviceId: String, preferencesUpdate: JsonArray): Completable
}
