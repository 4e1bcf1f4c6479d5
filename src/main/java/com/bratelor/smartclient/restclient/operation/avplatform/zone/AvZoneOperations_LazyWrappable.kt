/*
 * Builds AvZoneOperations through the provider on the first lazy read, guarded by the lazy's lock.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.zone

open class AvZoneOperations_LazyWrappable(
    private val provider: () -> AvZoneOperations
) : AvZoneOperations {

    private val lazyInstance: Lazy<AvZoneOperations> = lazy { provider() }
}
