/*
 * Allows only when enabled is true and DeviceCapabilityUtil.isSamsungDevice passes; the device
 * check is skipped when disabled.
 */
package com.samsung.android.service.stplatform.util

import android.app.Application
import condition.BooleanCondition

class SamsungDeviceCondition(
    private val application: Application,
    private val enabled: Boolean,
) : BooleanCondition {
    override fun isAllowed() =
        enabled && DeviceCapabilityUtil.isSamsungDevice(application)
}
