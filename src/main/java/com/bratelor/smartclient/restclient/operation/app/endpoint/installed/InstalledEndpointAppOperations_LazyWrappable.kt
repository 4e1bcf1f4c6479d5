/*
 * Holds an InstalledEndpointAppOperations provider in Kotlin's default synchronized lazy, so only
 * one thread at a time runs the provider.
 */
package com.bratelor.smartclient.restclient.operation.app.endpoint.installed

class InstalledEndpointAppOperations_LazyWrappable(
    private val provider: () -> InstalledEndpointAppOperations,
) : InstalledEndpointAppOperations {
    private val lazyInstance: Lazy<InstalledEndpointAppOperations> = lazy { provider.invoke() }
}
