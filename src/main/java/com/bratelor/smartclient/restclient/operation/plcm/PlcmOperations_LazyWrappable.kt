package com.bratelor.smartclient.restclient.operation.plcm

public open class PlcmOperations_LazyWrappable(
    private val provider: () -> PlcmOperations,
) : PlcmOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<PlcmOperations> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
