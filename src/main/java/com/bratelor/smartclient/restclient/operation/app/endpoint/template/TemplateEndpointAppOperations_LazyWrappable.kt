/*
 * Stores a TemplateEndpointAppOperations provider; the lazy calls it on the first read and returns
 * that cached instance afterwards.
 */
package com.bratelor.smartclient.restclient.operation.app.endpoint.template

class TemplateEndpointAppOperations_LazyWrappable(
    private val provider: () -> TemplateEndpointAppOperations,
) : TemplateEndpointAppOperations {
    private val lazyInstance: Lazy<TemplateEndpointAppOperations> = lazy { provider.invoke() }
}
