package com.bratelor.smartclient.restclient.operation.iot.locksmith

/**
 * Concurrent first reads of value get the same instance through the synchronized lazy.
 */
open class LocksmithOperations_LazyWrappable(private val provider: () -> LocksmithOperations) : LocksmithOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<LocksmithOperations> = lazy { provider() }
}
