package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface NotificationSettingEntryPoint {
}
