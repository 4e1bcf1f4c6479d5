/*
 * Lists possible execution outcomes: not yet determined, unsupported, several failure causes, or
 * success.
 */
package com.samsung.android.service.stplatform.entity.execute

enum class ExecuteResult {
  NOT_DETERMINED,
  NOT_SUPPORTED,
  NO_CONTROL_DATA,
  NO_NETWORK,
  NO_ACCOUNT,
  NO_DEVICE,
  NO_LOCATION_PERMISSION,
  FAILED_TO_GET_LOCATION,
  CONTROL_UNSUCCESSFULLY,
  SUCCESS
}
