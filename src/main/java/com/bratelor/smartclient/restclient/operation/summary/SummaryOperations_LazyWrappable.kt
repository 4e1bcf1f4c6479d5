/*
 * Holds a SummaryOperations provider whose result is created on first access and reused
 * afterwards.
 */
package com.bratelor.smartclient.restclient.operation.summary

public open class SummaryOperations_LazyWrappable(
    private val provider: () -> SummaryOperations,
) : SummaryOperations {
    private val providerValue: SummaryOperations by lazy { provider() }
}
