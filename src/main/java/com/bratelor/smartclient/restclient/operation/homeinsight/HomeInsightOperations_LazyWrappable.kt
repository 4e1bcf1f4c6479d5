package com.bratelor.smartclient.restclient.operation.homeinsight

/**
 * The provider runs at most once, and lazy is thread-safe by default.
 */
open class HomeInsightOperations_LazyWrappable(private val provider: () -> HomeInsightOperations) : HomeInsightOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
