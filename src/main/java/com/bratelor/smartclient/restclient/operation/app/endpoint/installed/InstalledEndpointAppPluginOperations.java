/*
 * An empty interface, so implementers have no methods to define.
 */
package com.bratelor.smartclient.restclient.operation.app.endpoint.installed;

public interface InstalledEndpointAppPluginOperations {
}
