/*
 * Holds the choices and summary text for the more options menu.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions

data class MoreOptionsEvent(
    val alarmDismissedSelected: Boolean,
    val isWatchScreenShown: Boolean,
    val watchSummary: String,
    val locationRestrictionEnabled: Boolean
)
