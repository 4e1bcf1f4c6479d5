/*
 * Declares the protected BLE device calls. Reads return a QueryRequest, while device creation and
 * event posting return an RxJava Single, which delivers one value or one error. Payloads are
 * untyped Any.
 */
package com.bratelor.smartclient.restclient.operation.device.ble

import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import query.QueryRequest
import io.reactivex.Single

interface ProtectedBleDeviceOperations {
  fun getBleAccessories(): QueryRequest<List<Any>>

  fun getBleConfigurations(profileIds: List<String>): QueryRequest<List<Any>>

  fun createBleDevice(request: CreateBleDeviceRequest): Single<Any>

  fun createBleDeviceEvents(deviceId: String, deviceEvents: List<Any>): Single<Any>
}
