/*
 * Marker interface with no members, implemented by LogOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.logs;

public interface LogOperations {
}
