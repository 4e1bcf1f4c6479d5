/*
 * Holds one public setting-key string, null until something assigns it.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel;

public final class CallWidgetSettingViewModel {

    public String settingKey;

}
