package com.bratelor.smartclient.restclient.operation.device.category

import ud.f_2

public open class DeviceCategoryOperations_LazyWrappable(
  private val provider: () -> DeviceCategoryOperations,
) : DeviceCategoryOperations {
  /**
   * Built on the first getDeviceCategories call, then reused for every later call.
   */
  private val providerValue: DeviceCategoryOperations by lazy { provider() }

  public override fun getDeviceCategories(): f_2 = providerValue.getDeviceCategories()
}

/**
 * Does not call the provider here; creation waits for the first method call.
 */
public fun (() -> DeviceCategoryOperations).lazy(): DeviceCategoryOperations =
    DeviceCategoryOperations_LazyWrappable(this)
