/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.bratelor.smartclient.restclient.operation.e2ee;

public interface E2eeSupport {
}
