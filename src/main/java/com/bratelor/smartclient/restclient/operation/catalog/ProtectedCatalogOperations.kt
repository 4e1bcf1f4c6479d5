package com.bratelor.smartclient.restclient.operation.catalog

/** The ProtectedCatalogOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface ProtectedCatalogOperations
