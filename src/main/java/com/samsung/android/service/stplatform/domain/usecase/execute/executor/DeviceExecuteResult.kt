/*
 * Possible outcomes reported for executing commands on a device.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor

enum class DeviceExecuteResult {
    SUCCESS,
    DISCONNECT,
    UNKNOWN,
}
