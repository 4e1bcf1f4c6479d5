/*
 * Delays building the wrapped entry until connect or disconnect first runs, then forwards both
 * calls to that single instance.
 */
package com.bratelor.smartclient.restclient.operation.sse

public open class InternalSseOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    private val providerValue: CallSettingDeviceEntry by lazy { provider() }

    override fun connect() {
        providerValue.connect()
    }

    override fun disconnect() {
        providerValue.disconnect()
    }
}
