/*
 * Declares nothing itself; implementers satisfy ProtectedBleDeviceOperations, which this extends.
 */
package com.bratelor.smartclient.restclient.operation.device.ble;

public interface BleDeviceOperations extends ProtectedBleDeviceOperations {
}
