/*
 * Defers the MobileDeviceOperations provider to the first access of lazyProvider; if provider
 * throws, the next access retries it.
 */
package com.bratelor.smartclient.restclient.operation.mobile

public class MobileDeviceOperations_LazyWrappable(
    private val provider: () -> MobileDeviceOperations,
) : MobileDeviceOperations {

    private val lazyProvider: Lazy<MobileDeviceOperations> = lazy {
        provider()
    }

}
