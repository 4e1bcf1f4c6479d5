/*
 * Marker interface with no methods, implemented by StreamOperationsWrapper.
 */
package com.bratelor.smartclient.restclient.operation.stream;

public interface StreamOperations {
}
