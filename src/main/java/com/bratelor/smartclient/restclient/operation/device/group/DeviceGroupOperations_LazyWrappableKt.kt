package com.bratelor.smartclient.restclient.operation.device.group

/**
 * The receiver is any function returning Any?, so the type is only checked by the wrapper's cast
 * at first use.
 */
internal fun (() -> Any?).lazy(): DeviceGroupOperations {
  return DeviceGroupOperations_LazyWrappable(this)
}
