/*
 * Puts off creating a DeviceCategoryOperations until getDeviceCategories is first called, then
 * reuses that one instance for every later call; the extension function turns a provider lambda
 * into this wrapper.
 */
package com.bratelor.smartclient.restclient.operation.device.category

import com.bratelor.smartclient.restclient.model.device.category.DeviceCategoryDetails
import io.reactivex.Single

public open class DeviceCategoryOperations_LazyWrappable(
  private val provider: () -> DeviceCategoryOperations,
) : DeviceCategoryOperations {
  private val providerValue: DeviceCategoryOperations by lazy { provider() }

  public override fun getDeviceCategories(): Single<List<DeviceCategoryDetails>> = providerValue.getDeviceCategories()
}

public fun (() -> DeviceCategoryOperations).lazy(): DeviceCategoryOperations =
    DeviceCategoryOperations_LazyWrappable(this)
