/*
 * Empty interface; implementers have no methods to provide.
 */
package com.bratelor.smartclient.restclient.operation.geoplace;

public interface GeoplaceOperations {
}
