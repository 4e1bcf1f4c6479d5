/*
 * Empty interface that declares no methods for implementers to supply.
 */
package com.bratelor.smartclient.restclient.operation.capabilities;

public interface CapabilityOperations {
}
