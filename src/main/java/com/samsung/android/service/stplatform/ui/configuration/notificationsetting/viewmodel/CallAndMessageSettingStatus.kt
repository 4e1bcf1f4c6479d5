/*
 * Immutable value holding the call and message notification switches and an optional extra option,
 * compared field by field.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions

data class CallAndMessageSettingStatus(
    val callSettingEnabled: Boolean,
    val messageSettingEnabled: Boolean,
    val additionalOption: NotificationSettingOptions?,
)
