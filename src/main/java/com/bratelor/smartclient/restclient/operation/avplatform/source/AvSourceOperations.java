/*
 * Declares no methods, so it serves only as a type for implementers.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.source;

public interface AvSourceOperations {
}
