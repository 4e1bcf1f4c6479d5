/*
 * Marker interface with no members, implemented by SettingsPluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.settings;

public interface SettingsPluginOperations {
}
