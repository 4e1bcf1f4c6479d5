/*
 * Abstract base whose lazy value casts the provider's result to PagedResultRepositoryContract,
 * with subclasses supplying the provider through the internal constructor.
 */
package com.bratelor.smartclient.restclient.operation.discovery

public abstract class ProtectedDiscoveryOperations_LazyWrappable internal constructor(
    private val provider: () -> Any?,
) : PagedResultRepositoryContract {
    private val providerValue by lazy {
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as PagedResultRepositoryContract
    }
}
