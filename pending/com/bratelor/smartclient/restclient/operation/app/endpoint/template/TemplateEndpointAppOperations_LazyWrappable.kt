package com.bratelor.smartclient.restclient.operation.app.endpoint.template

class TemplateEndpointAppOperations_LazyWrappable(
    private val provider: () -> CallSettingDeviceEntry,
) : CallSettingDeviceEntry {
    /**
     * The provider runs only when the value is first read, then is cached.
     */
    private val lazyInstance: Lazy<CallSettingDeviceEntry> = lazy { provider.invoke() }
}
