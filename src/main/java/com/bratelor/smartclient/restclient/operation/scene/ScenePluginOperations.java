/*
 * Marker interface with no members, implemented by ScenePluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.scene;

public interface ScenePluginOperations {
}
