package com.bratelor.smartclient.restclient.operation.lighteffect

/**
 * A provider exception leaves value uninitialized, so the next access calls the provider again.
 */
open class LightEffectPluginOperations_LazyWrappable(
  private val provider: () -> LightEffectPluginOperations
) : LightEffectPluginOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<LightEffectPluginOperations> = lazy { provider() }
}
