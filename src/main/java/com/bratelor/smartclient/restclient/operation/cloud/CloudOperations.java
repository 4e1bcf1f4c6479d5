/*
 * Adds no members of its own; its contract is entirely ProtectedCloudOperations.
 */
package com.bratelor.smartclient.restclient.operation.cloud;

public interface CloudOperations extends ProtectedCloudOperations {
}
