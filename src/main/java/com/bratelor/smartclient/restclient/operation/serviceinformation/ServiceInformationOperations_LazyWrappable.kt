/*
 * Builds the wrapped value lazily, and concurrent first reads share one result under Kotlin's
 * synchronized lazy.
 */
package com.bratelor.smartclient.restclient.operation.serviceinformation

public open class ServiceInformationOperations_LazyWrappable(
    private val provider: () -> ServiceInformationOperations,
) : ServiceInformationOperations {
    private val providerValue: ServiceInformationOperations by lazy { provider() }
}
