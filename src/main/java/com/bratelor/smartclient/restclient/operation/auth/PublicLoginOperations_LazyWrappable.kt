/*
 * Abstract base that copies its provider into a field and wraps it in a lazy;
 * LoginOperations_LazyWrappable extends it and passes the same provider.
 */
package com.bratelor.smartclient.restclient.operation.auth

public abstract class PublicLoginOperations_LazyWrappable(
    provider: () -> PublicLoginOperations,
) : PublicLoginOperations {
    private val publicLoginProvider: () -> PublicLoginOperations = provider
    private val publicLoginLazyInstance: Lazy<PublicLoginOperations> = lazy { publicLoginProvider.invoke() }
}
