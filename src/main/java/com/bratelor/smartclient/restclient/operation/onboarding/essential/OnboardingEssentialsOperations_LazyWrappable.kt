/*
 * Implements OnboardingEssentialsOperations and defers building another instance until lazyValue
 * is first read.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.essential

public open class OnboardingEssentialsOperations_LazyWrappable(
    private val provider: () -> OnboardingEssentialsOperations,
) : OnboardingEssentialsOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<OnboardingEssentialsOperations> = lazy {
        // The result is cached after the first successful call.
        provider.invoke()
    }
}
