/*
 * Marker interface with no members, implemented by MatterPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.matter;

public interface MatterPluginOperations {
}
