/*
 * Wraps a SecurityOperations provider, invoking it on first read and caching the result.
 */
package com.bratelor.smartclient.restclient.operation.security

public open class SecurityOperations_LazyWrappable(
    private val provider: () -> SecurityOperations,
) : SecurityOperations {
    private val providerValue: SecurityOperations by lazy { provider() }
}
