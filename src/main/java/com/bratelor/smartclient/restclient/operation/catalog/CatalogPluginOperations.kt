package com.bratelor.smartclient.restclient.operation.catalog

/** The CatalogPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface CatalogPluginOperations
