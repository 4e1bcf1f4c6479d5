package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment;

/**
 * Declares no members; the fragment casts its component object to it.
 */
public interface CallAndMessageSettingEntryPoint {
}
