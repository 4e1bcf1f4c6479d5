/*
 * Adds nothing to LocationGroupCoreOperations; LocationGroupOperationsImpl implements it.
 */
package com.bratelor.smartclient.restclient.operation.locationgroup;

public interface LocationGroupOperations extends LocationGroupCoreOperations {
}
