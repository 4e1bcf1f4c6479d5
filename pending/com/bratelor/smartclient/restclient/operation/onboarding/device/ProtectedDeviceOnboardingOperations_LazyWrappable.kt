/*
 * Abstract base that defers creating the repository until lazyValue is read.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.device

public abstract class ProtectedDeviceOnboardingOperations_LazyWrappable(
    private val provider: () -> PagedResultRepositoryContract,
) : PagedResultRepositoryContract {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<PagedResultRepositoryContract> = lazy {
        // Synchronized by default; if the provider throws, the next read retries.
        provider.invoke()
    }
}
