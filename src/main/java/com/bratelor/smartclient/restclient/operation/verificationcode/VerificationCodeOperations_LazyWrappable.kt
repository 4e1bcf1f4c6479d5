/*
 * Holds a synchronized Lazy that runs the provider once and caches the operations it returns.
 */
package com.bratelor.smartclient.restclient.operation.verificationcode

open class VerificationCodeOperations_LazyWrappable(private val provider: () -> VerificationCodeOperations) : VerificationCodeOperations {
    private val lazyInstance: Lazy<VerificationCodeOperations> = lazy { provider() }
}
