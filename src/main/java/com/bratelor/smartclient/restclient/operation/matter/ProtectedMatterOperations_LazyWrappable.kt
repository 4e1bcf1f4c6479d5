package com.bratelor.smartclient.restclient.operation.matter

public abstract class ProtectedMatterOperations_LazyWrappable(
    private val provider: () -> ProtectedMatterOperations,
) : ProtectedMatterOperations {

    /**
     * Subclasses pass their provider here, so its result must implement
     * ProtectedMatterOperations.
     */
    private val lazyProvider: Lazy<ProtectedMatterOperations> = lazy {
        provider()
    }

}
