/*
 * Passes one LoginOperations provider to its parent and also keeps its own lazy, so the two lazies
 * may each call the provider once.
 */
package com.bratelor.smartclient.restclient.operation.auth

public class LoginOperations_LazyWrappable(
    provider: () -> LoginOperations,
) : PublicLoginOperations_LazyWrappable(provider = provider),
    LoginOperations {
    private val loginProvider: () -> LoginOperations = provider
    private val loginLazyInstance: Lazy<LoginOperations> = lazy { loginProvider.invoke() }
}
