package com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel

import android.content.Intent
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.entity.st.DeviceVO

// Consolidates all data required for the UI state
data class CompanionAppDetailData(
    val launchIntent: Intent?,
    val supportedDevices: List<DeviceResources>,
    val devicesList: List<DeviceVO>,
    val words: Pair<String, String>?,
)
