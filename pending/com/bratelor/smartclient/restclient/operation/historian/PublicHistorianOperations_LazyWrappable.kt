/*
 * Base class implementing PagedResultRepositoryContract that computes its provider's result on
 * first read, then reuses it.
 */
package com.bratelor.smartclient.restclient.operation.historian

abstract class PublicHistorianOperations_LazyWrappable(private val provider: () -> PagedResultRepositoryContract) : PagedResultRepositoryContract {

    private val providerValue by lazy { provider() }

}
