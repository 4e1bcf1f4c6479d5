/*
 * Holds the four debug settings that DebugSettingsViewModel reads and writes as one snapshot.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel

data class DebugSettingsData(
    val iotServerConfig: String,
    val ppTestMode: Boolean,
    val airPurifierTestMode: Boolean,
    val scpmTestMode: Boolean,
)
