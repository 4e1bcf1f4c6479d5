package com.bratelor.smartclient.restclient.operation.indoormap

/**
 * Creating this wrapper does not call the provider; value resolves it on first access.
 */
open class IndoorMapOperations_LazyWrappable(
  private val provider: () -> IndoorMapOperations
) : IndoorMapOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<IndoorMapOperations> = lazy { provider() }
}
