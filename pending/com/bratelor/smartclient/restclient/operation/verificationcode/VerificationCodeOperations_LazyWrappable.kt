package com.bratelor.smartclient.restclient.operation.verificationcode

open class VerificationCodeOperations_LazyWrappable(private val provider: () -> CompanionAppDetailDataHolder) : CompanionAppDetailDataHolder {
    /**
     * Provider runs at most once, on first access; default lazy is synchronized.
     */
    private val lazyInstance: Lazy<CompanionAppDetailDataHolder> = lazy { provider() }
}
