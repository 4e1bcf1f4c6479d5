/*
 * Implements GettingStartedOperations, keeping a provider whose result is computed on first read,
 * then reused.
 */
package com.bratelor.smartclient.restclient.operation.gettingstarted

internal class GettingStartedOperations_LazyWrappable(private val provider: () -> GettingStartedOperations) : GettingStartedOperations {

    private val providerValue by lazy { provider() }

}
