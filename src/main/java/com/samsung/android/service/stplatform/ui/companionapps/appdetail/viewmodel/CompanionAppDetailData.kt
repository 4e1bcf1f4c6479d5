package com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel

import android.content.Intent

// Consolidates all data required for the UI state
data class CompanionAppDetailData(
    val launchIntent: Intent?,
    val supportedDevices: List<Any>,
    val devicesList: List<Any>,
    val words: Pair<String, String>?,
)
