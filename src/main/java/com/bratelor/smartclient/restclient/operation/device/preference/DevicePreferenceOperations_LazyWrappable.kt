/*
 * Forwards both preference calls to the instance built by provider, which runs on the first call
 * and is then reused; a provider failure reaches the caller, and the next call tries provider
 * again.
 */
package com.bratelor.smartclient.restclient.operation.device.preference

import kotlin.jvm.functions.Function0

open class DevicePreferenceOperations_LazyWrappable(private val provider: Function0<DevicePreferenceOperations>) : DevicePreferenceOperations {

    private val providerValue: DevicePreferenceOperations by lazy(provider::invoke)

    override fun getDevicePreferences(deviceId: String) =
        providerValue.getDevicePreferences(deviceId)

    override fun updateDevicePreferences(deviceId: String, preferencesUpdate: List<Any>) =
        providerValue.updateDevicePreferences(deviceId, preferencesUpdate)
}
