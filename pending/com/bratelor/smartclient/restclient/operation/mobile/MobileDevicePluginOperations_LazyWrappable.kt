package com.bratelor.smartclient.restclient.operation.mobile

public class MobileDevicePluginOperations_LazyWrappable(
    private val provider: () -> ExecutionRequest,
) : ExecutionRequest {

    /**
     * Synchronized lazy means provider's result is published once to all threads.
     */
    private val lazyProvider: Lazy<ExecutionRequest> = lazy {
        provider()
    }

}
