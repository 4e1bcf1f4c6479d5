package com.bratelor.smartclient.restclient.operation.hub

/**
 * Subclasses pass the same provider, but this lazy caches separately from theirs.
 */
abstract class ProtectedHubOperations_LazyWrappable(private val provider: () -> ProtectedHubOperations) :
    ProtectedHubOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
