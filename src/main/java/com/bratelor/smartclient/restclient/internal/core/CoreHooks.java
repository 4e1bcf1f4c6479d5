/*
 * Declares an empty interface with no methods for implementers to satisfy.
 */
package com.bratelor.smartclient.restclient.internal.core;

public interface CoreHooks {}
