/*
 * Wraps a provider whose result is cast to CallSettingDeviceEntry once, when providerValue is
 * first read.
 */
package com.bratelor.smartclient.restclient.operation.eula

public open class EulaOperations_LazyWrappable internal constructor(
    private val provider: () -> Any?,
) : CallSettingDeviceEntry {
    private val providerValue by lazy {
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as CallSettingDeviceEntry
    }
}
