/*
 * Lazily obtains the SupportTicketOperations from its provider, so building it costs nothing until
 * first read.
 */
package com.bratelor.smartclient.restclient.operation.supportticket

public open class SupportTicketOperations_LazyWrappable(
    private val provider: () -> SupportTicketOperations,
) : SupportTicketOperations {
    private val providerValue: SupportTicketOperations by lazy { provider() }
}
