package com.bratelor.smartclient.restclient.operation.logs

public class LogPluginOperations_LazyWrappable(
    private val provider: () -> ExecutionRequest,
) : ExecutionRequest {

    /**
     * Provider runs at most once after it succeeds. Later accesses reuse the instance.
     */
    private val lazyProvider: Lazy<ExecutionRequest> = lazy {
        provider()
    }

}
