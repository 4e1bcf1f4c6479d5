package com.bratelor.smartclient.restclient.operation.capabilities

open class CapabilityPluginOperations_LazyWrappable(
    private val provider: () -> ExecutionRequest
) : ExecutionRequest {

    /**
     * Synchronized lazy: one ExecutionRequest per wrapper, built on first access.
     */
    private val lazyInstance: Lazy<ExecutionRequest> = lazy { provider() }
}
