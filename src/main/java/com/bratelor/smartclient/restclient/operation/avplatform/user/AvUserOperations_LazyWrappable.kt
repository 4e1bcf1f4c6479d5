/*
 * Keeps an AvUserOperations provider unrun until the synchronized lazy below is first read.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.user

open class AvUserOperations_LazyWrappable(
    private val provider: () -> AvUserOperations
) : AvUserOperations {

    private val lazyInstance: Lazy<AvUserOperations> = lazy { provider() }
}
