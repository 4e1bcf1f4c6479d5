/*
 * Implements DeviceOnboardingPluginOperations and builds another instance from the provider on
 * demand through lazyValue.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.device

public open class DeviceOnboardingPluginOperations_LazyWrappable(
    private val provider: () -> DeviceOnboardingPluginOperations,
) : DeviceOnboardingPluginOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<DeviceOnboardingPluginOperations> = lazy {
        // Exceptions are not cached, so the next read retries.
        provider.invoke()
    }
}
