/*
 * Wraps a provider function in a wrapper that runs it only on first use.
 */
package com.bratelor.smartclient.restclient.operation.device.ble

internal fun (() -> ProtectedBleDeviceOperations).lazy(): ProtectedBleDeviceOperations {
  return ProtectedBleDeviceOperations_LazyWrappable(this)
}
