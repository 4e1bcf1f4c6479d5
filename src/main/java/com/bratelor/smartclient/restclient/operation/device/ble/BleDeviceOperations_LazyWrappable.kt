/*
 * Defers a BleDeviceOperations until first use, inheriting lazy forwarding of the protected BLE
 * calls from its superclass through the same provider.
 */
package com.bratelor.smartclient.restclient.operation.device.ble

open class BleDeviceOperations_LazyWrappable(
    private val provider: () -> Any?,
) : ProtectedBleDeviceOperations_LazyWrappable(provider), BleDeviceOperations {
    private val providerValue: BleDeviceOperations by lazy { provider() as BleDeviceOperations }
}
