/*
 * Adds no members; its whole contract is ProtectedHubOperations, which it extends.
 */
package com.bratelor.smartclient.restclient.operation.hub;

public interface HubOperations extends ProtectedHubOperations {
}
