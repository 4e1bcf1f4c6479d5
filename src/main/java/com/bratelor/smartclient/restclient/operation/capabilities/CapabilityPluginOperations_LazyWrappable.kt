package com.bratelor.smartclient.restclient.operation.capabilities

open class CapabilityPluginOperations_LazyWrappable(
    private val provider: () -> CapabilityPluginOperations
) : CapabilityPluginOperations {

    /**
     * Synchronized lazy: one CapabilityPluginOperations per wrapper, built on first access.
     */
    private val lazyInstance: Lazy<CapabilityPluginOperations> = lazy { provider() }
}
