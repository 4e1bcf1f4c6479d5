/*
 * Wraps a B2bPlcmOperations provider so that construction waits for the first read of the lazy.
 */
package com.bratelor.smartclient.restclient.operation.b2bplcm

open class B2bPlcmOperations_LazyWrappable(
    private val provider: () -> B2bPlcmOperations
) : B2bPlcmOperations {

    private val lazyInstance: Lazy<B2bPlcmOperations> = lazy { provider() }
}
