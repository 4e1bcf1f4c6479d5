/*
 * Marker interface with no members, implemented by PluginSupportPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.pluginsupport;

public interface PluginSupportPluginOperations {
}
