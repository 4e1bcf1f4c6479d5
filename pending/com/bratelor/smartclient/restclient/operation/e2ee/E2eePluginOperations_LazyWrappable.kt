/*
 * Keeps the provider uncalled at construction and caches its result, cast to ExecutionRequest, on
 * first read.
 */
package com.bratelor.smartclient.restclient.operation.e2ee

public open class E2eePluginOperations_LazyWrappable internal constructor(
    private val provider: () -> Any?,
) : ExecutionRequest {
    private val providerValue by lazy {
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as ExecutionRequest
    }
}
