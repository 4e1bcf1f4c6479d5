package com.bratelor.smartclient.restclient.operation.auth

public class LoginOperations_LazyWrappable(
    provider: () -> CallSettingDeviceEntry,
) : PublicLoginOperations_LazyWrappable(provider = provider),
    CallSettingDeviceEntry {
    private val loginProvider: () -> CallSettingDeviceEntry = provider
    /**
     * Each Lazy calls the provider itself, so one provider can run twice here.
     */
    private val loginLazyInstance: Lazy<CallSettingDeviceEntry> = lazy { loginProvider.invoke() }
}
