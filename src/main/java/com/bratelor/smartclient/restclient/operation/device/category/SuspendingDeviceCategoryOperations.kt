/*
 * Declares a single suspending call that returns every device category detail as a
 * SmartClientResult.
 */
package com.bratelor.smartclient.restclient.operation.device.category

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.category.DeviceCategoryDetails

interface SuspendingDeviceCategoryOperations {
  suspend fun getDeviceCategories(): SmartClientResult<List<DeviceCategoryDetails>>
}
