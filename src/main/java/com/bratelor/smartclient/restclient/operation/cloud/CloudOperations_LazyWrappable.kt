/*
 * Passes its provider to the protected-operations wrapper and also keeps its own lazy handle on
 * it.
 */
package com.bratelor.smartclient.restclient.operation.cloud

public open class CloudOperations_LazyWrappable(
  private val provider: () -> CloudOperations,
) : ProtectedCloudOperations_LazyWrappable(provider), CloudOperations {
  private val providerValue: CloudOperations by lazy { provider() }
}
