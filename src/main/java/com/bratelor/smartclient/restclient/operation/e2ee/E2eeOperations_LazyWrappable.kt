package com.bratelor.smartclient.restclient.operation.e2ee

public open class E2eeOperations_LazyWrappable internal constructor(
    private val provider: () -> Any?,
) : E2eeOperations {
    /**
     * Provider runs only on first access; its result must be a E2eeOperations.
     */
    private val providerValue by lazy {
        @Suppress("UNCHECKED_CAST")
        provider.invoke() as E2eeOperations
    }
}
