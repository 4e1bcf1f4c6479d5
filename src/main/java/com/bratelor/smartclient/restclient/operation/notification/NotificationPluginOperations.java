/*
 * Marker interface with no members, implemented by NotificationPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.notification;

public interface NotificationPluginOperations {
}
