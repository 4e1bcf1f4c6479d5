/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.stream;

public interface AvStreamPluginOperations {
}
