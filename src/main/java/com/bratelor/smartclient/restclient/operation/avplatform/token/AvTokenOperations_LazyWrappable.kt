/*
 * Defers building AvTokenOperations until the lazy is first read, then keeps a successful result.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.token

open class AvTokenOperations_LazyWrappable(
    private val provider: () -> AvTokenOperations
) : AvTokenOperations {

    private val lazyInstance: Lazy<AvTokenOperations> = lazy { provider() }
}
