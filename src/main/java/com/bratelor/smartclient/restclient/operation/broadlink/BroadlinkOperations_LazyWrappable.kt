/*
 * Holds a BroadlinkOperations provider, which the lazy calls once and whose successful result it
 * caches.
 */
package com.bratelor.smartclient.restclient.operation.broadlink

open class BroadlinkOperations_LazyWrappable(
    private val provider: () -> BroadlinkOperations
) : BroadlinkOperations {

    private val lazyInstance: Lazy<BroadlinkOperations> = lazy { provider() }
}
