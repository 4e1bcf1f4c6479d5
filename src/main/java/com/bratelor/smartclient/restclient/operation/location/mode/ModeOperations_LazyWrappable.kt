package com.bratelor.smartclient.restclient.operation.location.mode

/**
 * The provider runs at most once after it succeeds; later reads reuse the cached instance.
 */
open class ModeOperations_LazyWrappable(private val provider: () -> ModeOperations) : ModeOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<ModeOperations> = lazy { provider() }
}
