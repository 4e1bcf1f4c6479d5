package com.bratelor.smartclient.restclient.operation.iot.identity

/**
 * The provider is deferred until value is first read, not run at construction.
 */
open class IdentityOperations_LazyWrappable(private val provider: () -> IdentityOperations) :
  IdentityOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<IdentityOperations> = lazy { provider() }
}
