/*
 * Implements NodeOperationalCertificateOperations and builds a second instance only when lazyValue
 * is read.
 */
package com.bratelor.smartclient.restclient.operation.noc

public open class NodeOperationalCertificateOperations_LazyWrappable(
    private val provider: () -> NodeOperationalCertificateOperations,
) : NodeOperationalCertificateOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<NodeOperationalCertificateOperations> = lazy {
        // Concurrent first reads share one result.
        provider.invoke()
    }
}
