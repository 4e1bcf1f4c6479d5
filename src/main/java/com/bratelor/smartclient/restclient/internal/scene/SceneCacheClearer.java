/*
 * Implements CacheClearable and ScenePluginOperations; its clearCache returns without changing any
 * state.
 */
package com.bratelor.smartclient.restclient.internal.scene;

import com.bratelor.smartclient.restclient.operation.scene.ScenePluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SceneCacheClearer implements CacheClearable, ScenePluginOperations {

  @Override
  public final void clearCache() {

  }
}
