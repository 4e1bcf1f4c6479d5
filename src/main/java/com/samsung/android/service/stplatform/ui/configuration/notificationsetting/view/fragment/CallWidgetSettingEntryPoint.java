package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment;

/**
 * The fragment casts its component object to it, which injects the fragment.
 */
public interface CallWidgetSettingEntryPoint {
    void injectCallWidgetSettingFragment(CallWidgetSettingFragment fragment);
}
