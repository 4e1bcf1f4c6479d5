package com.bratelor.smartclient.restclient.operation.app.endpoint.installed

class InstalledEndpointAppPluginOperations_LazyWrappable(
    private val provider: () -> ExecutionRequest,
) : ExecutionRequest {
    /**
     * Synchronized lazy: one provider call even if several threads read first.
     */
    private val lazyInstance: Lazy<ExecutionRequest> = lazy { provider.invoke() }
}
