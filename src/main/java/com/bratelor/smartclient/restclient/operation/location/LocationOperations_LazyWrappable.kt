/*
 * A lazy LocationOperations whose forwarding methods all come from
 * PublicLocationOperations_LazyWrappable; the provider is handed to that parent, whose lazy
 * delegate resolves it.
 */
package com.bratelor.smartclient.restclient.operation.location

open class LocationOperations_LazyWrappable(
    private val provider: () -> LocationOperations,
) : PublicLocationOperations_LazyWrappable(provider), LocationOperations {
    private val providerValue: LocationOperations by lazy { provider.invoke() }
    
    
}
