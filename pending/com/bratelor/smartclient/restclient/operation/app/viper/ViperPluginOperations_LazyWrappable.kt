/*
 * Wraps a SceneService provider in a lazy, which calls the provider on its first read and caches
 * the result.
 */
package com.bratelor.smartclient.restclient.operation.app.viper

class ViperPluginOperations_LazyWrappable(
    private val provider: () -> SceneService,
) : SceneService {
    private val lazyInstance: Lazy<SceneService> = lazy { provider.invoke() }
}
