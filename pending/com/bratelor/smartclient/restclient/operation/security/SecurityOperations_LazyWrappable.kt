package com.bratelor.smartclient.restclient.operation.security

/**
 * Construction never calls provider; only the first read of providerValue does.
 */
public open class SecurityOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    private val providerValue: CallSettingDeviceEntry by lazy { provider() }
}
