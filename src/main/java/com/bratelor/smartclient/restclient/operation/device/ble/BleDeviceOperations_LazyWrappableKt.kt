/*
 * Wraps a provider function in a wrapper that defers calling it until first use.
 */
package com.bratelor.smartclient.restclient.operation.device.ble

internal fun (() -> BleDeviceOperations).lazy(): BleDeviceOperations {
  return BleDeviceOperations_LazyWrappable(this)
}
