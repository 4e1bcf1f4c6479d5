package com.bratelor.smartclient.restclient.operation.user

public open class UserOperations_LazyWrappable(
    private val provider: () -> CompanionAppDetailDataHolder,
) : PublicUserOperations_LazyWrappable(provider), CompanionAppDetailDataHolder {
    /**
     * This is separate from the superclass's private lazy, so provider can run once for each.
     */
    private val providerValue: CompanionAppDetailDataHolder by lazy { provider() }
}
