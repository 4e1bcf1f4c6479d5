/*
 * Keeps CapabilityOperations creation lazy, with the provider running under the lazy's lock when
 * first read.
 */
package com.bratelor.smartclient.restclient.operation.capabilities

open class CapabilityOperations_LazyWrappable(
    private val provider: () -> CapabilityOperations
) : CapabilityOperations {

    private val lazyInstance: Lazy<CapabilityOperations> = lazy { provider() }
}
