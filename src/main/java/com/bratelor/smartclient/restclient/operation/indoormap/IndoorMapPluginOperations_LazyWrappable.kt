package com.bratelor.smartclient.restclient.operation.indoormap

/**
 * The default lazy is synchronized, so concurrent first accesses share one provider result.
 */
open class IndoorMapPluginOperations_LazyWrappable(
  private val provider: () -> IndoorMapPluginOperations
) : IndoorMapPluginOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<IndoorMapPluginOperations> = lazy { provider() }
}
