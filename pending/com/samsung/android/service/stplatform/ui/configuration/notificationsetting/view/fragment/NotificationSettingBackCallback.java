/*
 * Finishes the hosting activity from a() after recording a result. It sets result code -1
 * (Activity.RESULT_OK) with the intent the fragment builds, then the fragment's view model runs
 * its option command for the fragment's device id.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment;

import androidx.activity.p;
import androidx.fragment.app.FragmentActivity;

import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingViewModel;

public final class NotificationSettingBackCallback extends p {
    public final FragmentActivity activity;
    public final NotificationSettingFragment fragment;

    public NotificationSettingBackCallback(FragmentActivity activity, NotificationSettingFragment fragment) {
        super(true);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // androidx.activity.p
    public void a() {
        FragmentActivity activity = this.activity;
        // setResult comes before finish() so the result is attached when the activity closes.
        activity.setResult(-1, this.fragment.buildResultIntent());
        ((NotificationSettingViewModel) this.fragment.viewModelLazy.getValue()).executeOptionCommand(fragment.getDeviceId());
        activity.finish();
    }
}
