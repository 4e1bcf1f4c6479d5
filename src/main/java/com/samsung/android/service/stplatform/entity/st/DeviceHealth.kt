/*
 * Carries a device id together with its status as plain text.
 */
package com.samsung.android.service.stplatform.entity.st

import androidx.annotation.Keep

@Keep
data class DeviceHealth(val deviceId: String, val status: String)
