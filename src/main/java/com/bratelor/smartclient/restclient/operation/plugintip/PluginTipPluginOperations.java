/*
 * Marker interface with no members, implemented by PluginTipPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.plugintip;

public interface PluginTipPluginOperations {
}
