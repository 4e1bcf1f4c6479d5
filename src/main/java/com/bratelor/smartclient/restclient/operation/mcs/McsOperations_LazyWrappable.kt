/*
 * Holds an McsOperations provider in a lazy that computes it and caches it on first read.
 */
package com.bratelor.smartclient.restclient.operation.mcs

public class McsOperations_LazyWrappable(
    private val provider: () -> McsOperations,
) : McsOperations {

    private val lazyProvider: Lazy<McsOperations> = lazy {
        provider()
    }

}
