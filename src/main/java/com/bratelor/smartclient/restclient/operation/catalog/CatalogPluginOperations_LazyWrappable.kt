package com.bratelor.smartclient.restclient.operation.catalog

open class CatalogPluginOperations_LazyWrappable(
    private val provider: () -> CatalogPluginOperations
) : CatalogPluginOperations {

    /**
     * CatalogPluginOperations is built on first access and reused; failures retry next access.
     */
    private val lazyInstance: Lazy<CatalogPluginOperations> = lazy { provider() }
}
