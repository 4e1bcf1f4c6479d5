package com.bratelor.smartclient.restclient.operation.lighteffect

/**
 * Creating this wrapper does not call the provider; value resolves it on first access.
 */
open class LightEffectOperations_LazyWrappable(
  private val provider: () -> LightEffectOperations
) : LightEffectOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<LightEffectOperations> = lazy { provider() }
}
