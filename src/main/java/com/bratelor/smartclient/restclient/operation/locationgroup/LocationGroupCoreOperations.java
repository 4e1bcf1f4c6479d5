/*
 * Empty core contract, extended by LocationGroupOperations and implemented by
 * ProtectedLocationGroupOperations.
 */
package com.bratelor.smartclient.restclient.operation.locationgroup;

public interface LocationGroupCoreOperations {
}
