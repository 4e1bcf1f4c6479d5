package com.bratelor.smartclient.restclient.operation.stream

/**
 * If provider throws, nothing is cached and the next read calls it again.
 */
public open class StreamOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    private val providerValue: CallSettingDeviceEntry by lazy { provider() }
}
