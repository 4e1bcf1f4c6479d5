/*
 * Marker interface with no members, implemented by PushNotificationOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.pushnotification;

public interface PushNotificationOperations {
}
