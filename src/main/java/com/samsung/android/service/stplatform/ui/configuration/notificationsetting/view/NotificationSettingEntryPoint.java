package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view;

/**
 * The activity component injects the notification-setting screens through this.
 */
public interface NotificationSettingEntryPoint {
    void injectNotificationSettingActivity(NotificationSettingActivity activity);

    void injectCallNotificationSettingActivity(CallNotificationSettingActivity activity);
}
