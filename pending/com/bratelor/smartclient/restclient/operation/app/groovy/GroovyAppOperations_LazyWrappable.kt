package com.bratelor.smartclient.restclient.operation.app.groovy

class GroovyAppOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    /**
     * A provider exception propagates to the reader; a later read calls it again.
     */
    private val lazyInstance: Lazy<CallSettingDeviceEntry> = lazy { provider.invoke() }
}
