/*
 * Wraps the provider in a Lazy, so it is called once, on first read.
 */
package com.bratelor.smartclient.restclient.operation.weather

open class WeatherPluginOperations_LazyWrappable(private val provider: () -> PagedResultRepositoryContract) : PagedResultRepositoryContract {
    private val lazyInstance: Lazy<PagedResultRepositoryContract> = lazy { provider() }
}
