/*
 * Abstract base that runs its ProtectedCloudOperations provider only when its lazy value is first
 * read.
 */
package com.bratelor.smartclient.restclient.operation.cloud

public abstract class ProtectedCloudOperations_LazyWrappable(
  private val provider: () -> ProtectedCloudOperations,
) : ProtectedCloudOperations {
  private val providerValue: ProtectedCloudOperations by lazy { provider() }
}
