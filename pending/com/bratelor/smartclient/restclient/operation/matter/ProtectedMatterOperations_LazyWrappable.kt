package com.bratelor.smartclient.restclient.operation.matter

public abstract class ProtectedMatterOperations_LazyWrappable(
    private val provider: () -> PagedResultRepositoryContract,
) : PagedResultRepositoryContract {

    /**
     * Subclasses pass their provider here, so its result must implement
     * PagedResultRepositoryContract.
     */
    private val lazyProvider: Lazy<PagedResultRepositoryContract> = lazy {
        provider()
    }

}
