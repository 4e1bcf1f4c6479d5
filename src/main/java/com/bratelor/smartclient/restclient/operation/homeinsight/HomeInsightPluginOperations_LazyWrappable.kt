package com.bratelor.smartclient.restclient.operation.homeinsight

/**
 * If the provider throws, the next access calls it again.
 */
open class HomeInsightPluginOperations_LazyWrappable(private val provider: () -> HomeInsightPluginOperations) : HomeInsightPluginOperations {

    // The wrapped instance is created on first access.
    private val providerValue by lazy { provider.invoke() }

}
