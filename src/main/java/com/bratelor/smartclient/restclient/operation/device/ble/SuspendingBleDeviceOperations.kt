/*
 * Declares the four BLE calls as suspending functions that return a SmartClientResult. The two
 * create calls may succeed with a null payload.
 */
package com.bratelor.smartclient.restclient.operation.device.ble

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest

interface SuspendingBleDeviceOperations {
  suspend fun getBleAccessories(): SmartClientResult<List<Any>>

  suspend fun getBleConfigurations(profileIds: List<String>): SmartClientResult<List<Any>>

  suspend fun createBleDevice(request: CreateBleDeviceRequest): SmartClientResult<Any?>

  suspend fun createBleDeviceEvents(deviceId: String, deviceEvents: List<Any>): SmartClientResult<Any?>
}
