/*
 * Immutable value holding enabled devices as string pairs, a location id and an optional extra
 * option.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions

data class CallWidgetSettingStatus(
    val enabledDevices: List<Pair<String, String>>,
    val locationId: String,
    val additionalOption: NotificationSettingOptions?,
)
