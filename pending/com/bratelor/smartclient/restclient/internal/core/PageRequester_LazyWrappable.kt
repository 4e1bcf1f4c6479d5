package com.bratelor.smartclient.restclient.internal.core

/**
 * Defers building the CoreContext until providerValue is first read.
 */
class PageRequester_LazyWrappable(
    val provider: () -> CoreContext
) : CoreContext {
    // Obtained from the provider on first access only
    private val providerValue by lazy { provider() }
}
