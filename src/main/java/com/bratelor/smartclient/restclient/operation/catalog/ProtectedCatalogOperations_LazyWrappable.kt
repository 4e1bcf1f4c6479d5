/*
 * Abstract base that holds a ProtectedCatalogOperations provider in a synchronized lazy and is
 * extended by the catalog wrapper.
 */
package com.bratelor.smartclient.restclient.operation.catalog

abstract class ProtectedCatalogOperations_LazyWrappable(
    private val provider: () -> ProtectedCatalogOperations
) : ProtectedCatalogOperations {

    private val lazyInstance: Lazy<ProtectedCatalogOperations> = lazy { provider() }
}
