/*
 * Keeps a DetailsPageOperations provider and runs it only when its lazy value is first read.
 */
package com.bratelor.smartclient.restclient.operation.detailspage

public open class DetailsPageOperations_LazyWrappable(
  private val provider: () -> DetailsPageOperations,
) : DetailsPageOperations {
  private val providerValue: DetailsPageOperations by lazy { provider() }
}
