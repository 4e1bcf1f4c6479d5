/*
 * Passes its provider to the parent as well, and each class keeps its own lazy field, so if both
 * are read the provider runs twice.
 */
package com.bratelor.smartclient.restclient.operation.user

public open class UserOperations_LazyWrappable(
    private val provider: () -> UserOperations,
) : PublicUserOperations_LazyWrappable(provider), UserOperations {
    private val providerValue: UserOperations by lazy { provider() }
}
