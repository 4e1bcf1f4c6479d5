/*
 * Lazy defers the provider call until first read, then keeps that instance.
 */
package com.bratelor.smartclient.restclient.operation.weather

open class WeatherOperations_LazyWrappable(private val provider: () -> WeatherOperations) : WeatherOperations {
    private val lazyInstance: Lazy<WeatherOperations> = lazy { provider() }
}
