/*
 * Builds its StreamOperations lazily; if the provider throws, it is called again on the next read.
 */
package com.bratelor.smartclient.restclient.operation.stream

public open class StreamOperations_LazyWrappable(
    private val provider: () -> StreamOperations,
) : StreamOperations {
    private val providerValue: StreamOperations by lazy { provider() }
}
