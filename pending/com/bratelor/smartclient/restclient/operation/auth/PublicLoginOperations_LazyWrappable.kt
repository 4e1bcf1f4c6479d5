package com.bratelor.smartclient.restclient.operation.auth

public abstract class PublicLoginOperations_LazyWrappable(
    provider: () -> ExecutionRequest,
) : ExecutionRequest {
    private val publicLoginProvider: () -> ExecutionRequest = provider
    /**
     * This Lazy is separate from any subclass's Lazy over the same provider.
     */
    private val publicLoginLazyInstance: Lazy<ExecutionRequest> = lazy { publicLoginProvider.invoke() }
}
