/*
 * Abstract base that reads its PublicUserOperations provider lazily; UserOperations_LazyWrappable
 * extends it.
 */
package com.bratelor.smartclient.restclient.operation.user

public abstract class PublicUserOperations_LazyWrappable(
    private val provider: () -> PublicUserOperations,
) : PublicUserOperations {
    private val providerValue: PublicUserOperations by lazy { provider() }
}
