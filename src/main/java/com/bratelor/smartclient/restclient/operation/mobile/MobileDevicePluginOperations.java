/*
 * Marker interface with no members, implemented by MobileDevicePluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.mobile;

public interface MobileDevicePluginOperations {
}
