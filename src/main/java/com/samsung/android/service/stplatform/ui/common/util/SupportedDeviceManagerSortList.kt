package com.samsung.android.service.stplatform.ui.common.util

import com.samsung.android.service.stplatform.entity.resource.DeviceResources

// Device types without a code sort as "009"
internal val supportedDeviceManagerSortList =
    compareBy<DeviceResources> { SupportedDeviceManager.deviceCodes[it.deviceType] ?: "009" }
