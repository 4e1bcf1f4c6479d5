package com.bratelor.smartclient.restclient.operation.hub.zwave

/**
 * Base value and zwaveValue are separate lazies, so zwaveProvider may run twice.
 */
open class ZwaveOperations_LazyWrappable(
  private val zwaveProvider: () -> ZwaveOperations
) :
    ProtectedZwaveOperations_LazyWrappable(provider = zwaveProvider),
    ZwaveOperations {
  // Resolved from the provider on first access.
  private val zwaveValue: Lazy<ZwaveOperations> = lazy { zwaveProvider() }
}
