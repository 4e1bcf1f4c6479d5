/*
 * Keeps a CloudPluginOperations provider and runs it only when its lazy value is first read.
 */
package com.bratelor.smartclient.restclient.operation.cloud

public open class CloudPluginOperations_LazyWrappable(
  private val provider: () -> CloudPluginOperations,
) : CloudPluginOperations {
  private val providerValue: CloudPluginOperations by lazy { provider() }
}
