/*
 * Wraps the provider in Kotlin's default synchronized Lazy, invoked on first read only.
 */
package com.bratelor.smartclient.restclient.operation.wifilocker

open class WifiLockerOperations_LazyWrappable(private val provider: () -> WifiLockerOperations) : WifiLockerOperations {
    private val lazyInstance: Lazy<WifiLockerOperations> = lazy { provider() }
}
