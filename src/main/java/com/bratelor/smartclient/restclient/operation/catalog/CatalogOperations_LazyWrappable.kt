/*
 * Shares one provider with the protected catalog base, whose own lazy may call that provider
 * separately.
 */
package com.bratelor.smartclient.restclient.operation.catalog

open class CatalogOperations_LazyWrappable(
    private val provider: () -> CatalogOperations
) : ProtectedCatalogOperations_LazyWrappable(provider), CatalogOperations {

    private val lazyCatalog: Lazy<CatalogOperations> = lazy { provider() }
}
