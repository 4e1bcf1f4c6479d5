/*
 * Defers getting the device entry until it is first read.
 */
package com.bratelor.smartclient.restclient.operation.onboarding.device

/**
 * The same provider also feeds the inherited lazyValue.
 */
public open class DeviceOnboardingOperations_LazyWrappable(
    private val deviceProvider: () -> CallSettingDeviceEntry,
) : ProtectedDeviceOnboardingOperations_LazyWrappable(deviceProvider),
    CallSettingDeviceEntry {
    // Resolved from the provider on first access.
    public val deviceLazyValue: Lazy<CallSettingDeviceEntry> = lazy {
        // This is a separate Lazy, so the provider may run twice.
        deviceProvider.invoke()
    }
}
