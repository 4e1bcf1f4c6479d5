/*
 * Defers a ConnectedServicePluginOperations provider until the lazy value is read; if the provider
 * throws, the next read calls it again.
 */
package com.bratelor.smartclient.restclient.operation.app.connectedservice

class ConnectedServicePluginOperations_LazyWrappable(
    private val provider: () -> ConnectedServicePluginOperations,
) : ConnectedServicePluginOperations {
    private val lazyInstance: Lazy<ConnectedServicePluginOperations> = lazy { provider.invoke() }
}
