/*
 * Implements AccountLinkingOperations around a provider that runs only when providerValue is first
 * read.
 */
package com.bratelor.smartclient.restclient.operation.accountlinking

internal open class AccountLinkingOperations_LazyWrappable(
    private val provider: () -> AccountLinkingOperations
) : AccountLinkingOperations{
    private val providerValue by lazy { provider.invoke() }
}
