/*
 * Implements OnboardingEssentialsPluginOperations and defers building another instance until
 * lazyValue is first read.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.essential

public open class OnboardingEssentialsPluginOperations_LazyWrappable(
    private val provider: () -> OnboardingEssentialsPluginOperations,
) : OnboardingEssentialsPluginOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<OnboardingEssentialsPluginOperations> = lazy {
        // Concurrent first reads block until one provider call finishes.
        provider.invoke()
    }
}
