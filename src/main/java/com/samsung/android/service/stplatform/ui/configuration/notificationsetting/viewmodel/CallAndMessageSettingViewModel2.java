/*
 * Holds one public, mutable NotificationSettingControlArgument field, null until assigned, with no
 * behavior.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel;

import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument;

public final class CallAndMessageSettingViewModel2 {

    public NotificationSettingControlArgument argument;
}
