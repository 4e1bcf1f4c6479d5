/*
 * Marker interface with no members, implemented by PresetRoutinePluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.presetroutine;

public interface PresetRoutinePluginOperations {
}
