package com.bratelor.smartclient.restclient.operation.petition

public open class PetitionOperations_LazyWrappable(
    private val provider: () -> PetitionOperations,
) : PetitionOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<PetitionOperations> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
