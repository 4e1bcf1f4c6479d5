package com.bratelor.smartclient.restclient.operation.hub.zwave

/**
 * Abstract base typed to ZwaveBaseOperations so the Z-Wave subclass can pass its own provider.
 */
abstract class ProtectedZwaveOperations_LazyWrappable(
  private val provider: () -> ZwaveBaseOperations
) : ZwaveBaseOperations {
  // Resolved from the provider on first access.
  private val value: Lazy<ZwaveBaseOperations> = lazy { provider() }
}
