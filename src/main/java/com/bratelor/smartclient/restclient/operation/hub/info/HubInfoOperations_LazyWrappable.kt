package com.bratelor.smartclient.restclient.operation.hub.info

/**
 * Constructing this wrapper never calls the provider; the first access to value does.
 */
open class HubInfoOperations_LazyWrappable(
  private val provider: () -> HubInfoOperations
) : HubInfoOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<HubInfoOperations> = lazy { provider() }
}
