/*
 * Declares an interface with no methods; the call-setting fragment only casts its component to it.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment;

public interface CallSettingEntryPoint {
}
