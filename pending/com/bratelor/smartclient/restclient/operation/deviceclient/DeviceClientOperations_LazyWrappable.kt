/*
 * Holds a provider function and casts its result to CallSettingDeviceEntry lazily, only when
 * providerValue is first read.
 */
package com.bratelor.smartclient.restclient.operation.deviceclient

public open class DeviceClientOperations_LazyWrappable internal constructor(
    private val provider: () -> Any?,
) : CallSettingDeviceEntry {
    private val providerValue by lazy {
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as CallSettingDeviceEntry
    }
}
