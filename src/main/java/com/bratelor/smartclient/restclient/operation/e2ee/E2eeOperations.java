/*
 * Empty interface; implementers have no methods to provide.
 */
package com.bratelor.smartclient.restclient.operation.e2ee;

public interface E2eeOperations {
}
