/*
 * Declares an empty interface with no methods or constants.
 */
package com.bratelor.smartclient.restclient.internal.e2ee;

public interface E2eeComponent {}
