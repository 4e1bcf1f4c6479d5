/*
 * Wraps a MobileDevicePluginOperations provider in lazy, so building it costs nothing until needed
 * and then happens once.
 */
package com.bratelor.smartclient.restclient.operation.mobile

public class MobileDevicePluginOperations_LazyWrappable(
    private val provider: () -> MobileDevicePluginOperations,
) : MobileDevicePluginOperations {

    private val lazyProvider: Lazy<MobileDevicePluginOperations> = lazy {
        provider()
    }

}
