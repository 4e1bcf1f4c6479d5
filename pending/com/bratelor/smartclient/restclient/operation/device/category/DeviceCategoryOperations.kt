package com.bratelor.smartclient.restclient.operation.device.category

import ud.f_2

/**
 * The lazy() extension wraps a provider of this so nothing is built before first use.
 */
public interface DeviceCategoryOperations {
  public fun getDeviceCategories(): f_2
}
