package com.bratelor.smartclient.restclient.operation.appinstallation

class AppInstallationOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    /**
     * The value is built on first read and reused on every later read.
     */
    private val lazyInstance: Lazy<CallSettingDeviceEntry> = lazy { provider.invoke() }
}
