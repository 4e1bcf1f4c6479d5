/*
 * Defers building a DevicePreferencePluginOperations until one of its calls is made. The lazy()
 * extension wraps a provider function, and every call is forwarded unchanged to the one instance
 * the provider yields.
 */
package com.bratelor.smartclient.restclient.operation.device.preference

import com.google.gson.JsonArray

import io.reactivex.Completable
import io.reactivex.Single

fun (() -> DevicePreferencePluginOperations).lazy(): DevicePreferencePluginOperations  = DevicePreferencePluginOperations_LazyWrappable(this)

open class DevicePreferencePluginOperations_LazyWrappable(private val provider: () -> DevicePreferencePluginOperations) : DevicePreferencePluginOperations {
    // The wrapped operations are obtained from the provider on first use only.
    private val providerValue by lazy { provider() }

    // The provider runs when this method is called, before the returned Single is subscribed to,
    // so an error thrown while building the operations surfaces at call time.
    override fun getDevicePreferences(deviceId: String): Single<JsonArray> =
        providerValue.getDevicePreferences(deviceId)

    override fun updateDevicePreferences(deviceId: String, preferencesUpdate: JsonArray): Completable =
        providerValue.updateDevicePreferences(deviceId, preferencesUpdate)
}
