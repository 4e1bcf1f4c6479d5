/*
 * Declares one request for every device category, delivered as an RxJava Single holding a list of
 * category details.
 */
package com.bratelor.smartclient.restclient.operation.device.category

import com.bratelor.smartclient.restclient.model.device.category.DeviceCategoryDetails
import io.reactivex.Single

public interface DeviceCategoryOperations {
  public fun getDeviceCategories(): Single<List<DeviceCategoryDetails>>
}
