/*
 * Marker interface with no methods, implemented by WifiLockerOperationsWrapper.
 */
package com.bratelor.smartclient.restclient.operation.wifilocker;

public interface WifiLockerOperations {
}
