/*
 * Wraps a StrongmanOperations provider, running it on first read and caching the value.
 */
package com.bratelor.smartclient.restclient.operation.strongman

public open class StrongmanOperations_LazyWrappable(
    private val provider: () -> StrongmanOperations,
) : StrongmanOperations {
    private val providerValue: StrongmanOperations by lazy { provider() }
}
