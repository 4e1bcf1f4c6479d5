/*
 * An empty interface: it declares no methods for implementers to supply.
 */
package com.bratelor.smartclient.restclient.manager.catalog.manager;

public interface CatalogManagerContract {
}
