package com.bratelor.smartclient.restclient.operation.hub.info

/**
 * Provider runs once under the default synchronized lazy; if it throws, the next access retries.
 */
open class HubInfoPluginOperations_LazyWrappable(
  private val provider: () -> HubInfoPluginOperations
) : HubInfoPluginOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<HubInfoPluginOperations> = lazy { provider() }
}
