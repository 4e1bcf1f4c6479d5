/*
 * Wraps an InstalledEndpointAppPluginOperations provider in a lazy, so the provider is not called
 * when the wrapper is constructed but on the lazy's first read.
 */
package com.bratelor.smartclient.restclient.operation.app.endpoint.installed

class InstalledEndpointAppPluginOperations_LazyWrappable(
    private val provider: () -> InstalledEndpointAppPluginOperations,
) : InstalledEndpointAppPluginOperations {
    private val lazyInstance: Lazy<InstalledEndpointAppPluginOperations> = lazy { provider.invoke() }
}
