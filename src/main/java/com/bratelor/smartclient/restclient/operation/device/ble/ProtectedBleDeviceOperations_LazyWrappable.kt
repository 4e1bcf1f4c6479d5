/*
 * Defers building a ProtectedBleDeviceOperations until the first BLE call. On first use the
 * provider runs and its value is cast, and every method then forwards its arguments unchanged to
 * that value. Subclasses pass their provider up here, so they share this deferred lookup.
 */
package com.bratelor.smartclient.restclient.operation.device.ble

import com.bratelor.smartclient.restclient.model.device.ble.request.CreateBleDeviceRequest
import query.QueryRequest
import io.reactivex.Single

open class ProtectedBleDeviceOperations_LazyWrappable(
  private val provider: () -> Any?,
): ProtectedBleDeviceOperations {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls invoke the provider only
   * once. If the provider returns null or another type, the cast throws on that call and the next
   * access runs the provider again.
   */
  private val providerValue: ProtectedBleDeviceOperations by lazy { provider() as ProtectedBleDeviceOperations }

  override fun getBleAccessories(): QueryRequest<List<Any>> {
    return providerValue.getBleAccessories()
  }

  override fun getBleConfigurations(profileIds: List<String>): QueryRequest<List<Any>> {
    return providerValue.getBleConfigurations(profileIds)
  }

  override fun createBleDevice(request: CreateBleDeviceRequest): Single<Any> {
    return providerValue.createBleDevice(request)
  }

  override fun createBleDeviceEvents(deviceId: String, deviceEvents: List<Any>): Single<Any> {
    return providerValue.createBleDeviceEvents(deviceId, deviceEvents)
  }
}
