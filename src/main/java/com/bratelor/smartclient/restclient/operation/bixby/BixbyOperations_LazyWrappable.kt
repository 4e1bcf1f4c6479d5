/*
 * Postpones the BixbyOperations provider call to the lazy's first read, and a throw is retried on
 * a later read.
 */
package com.bratelor.smartclient.restclient.operation.bixby

open class BixbyOperations_LazyWrappable(
    private val provider: () -> BixbyOperations
) : BixbyOperations {

    private val lazyInstance: Lazy<BixbyOperations> = lazy { provider() }
}
