/*
 * An empty interface whose implementers need to supply no methods.
 */
package com.bratelor.smartclient.restclient.operation.app.connectedservice;

public interface ConnectedServicePluginOperations {
}
