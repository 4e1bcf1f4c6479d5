/*
 * Holds an ExecutionRequest provider behind a lazy, so the provider is invoked at most once, on
 * first read.
 */
package com.bratelor.smartclient.restclient.operation.locationgroup

public abstract class ProtectedLocationGroupOperations_LazyWrappable(
    private val provider: () -> ExecutionRequest,
) : ExecutionRequest {

    private val lazyProvider: Lazy<ExecutionRequest> = lazy {
        provider()
    }

}
