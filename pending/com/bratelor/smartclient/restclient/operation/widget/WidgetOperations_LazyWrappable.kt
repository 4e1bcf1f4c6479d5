package com.bratelor.smartclient.restclient.operation.widget

open class WidgetOperations_LazyWrappable(private val provider: () -> CallSettingDeviceEntry) : CallSettingDeviceEntry {
    /**
     * Provider runs at most once, on first access; default lazy is synchronized.
     */
    private val lazyInstance: Lazy<CallSettingDeviceEntry> = lazy { provider() }
}
