package com.bratelor.smartclient.restclient.operation.matter

public class MatterPluginOperations_LazyWrappable(
    private val provider: () -> ExecutionRequest,
) : ExecutionRequest {

    /**
     * Construction never calls provider. Only first access to the value does.
     */
    private val lazyProvider: Lazy<ExecutionRequest> = lazy {
        provider()
    }

}
