/*
 * Adds no members; every method comes from ProtectedCatalogOperations, which it extends.
 */
package com.bratelor.smartclient.restclient.operation.catalog;

public interface CatalogOperations extends ProtectedCatalogOperations {
}
