/*
 * Carries an environment name and three consent flags as one immutable value.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common.debug

data class DebugSettingsData(
    val environment: String,
    val firstConsent: Boolean,
    val secondConsent: Boolean,
    val thirdConsent: Boolean
)
