package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view;

import android.os.Bundle;

import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.managers.i_2;

import app.analytics.k_2;

/**
 * Only CallNotificationSettingActivity may extend this class, because the constructor's listener
 * casts this to it.
 */
public abstract class Hilt_CallNotificationSettingActivity extends NotificationSettingBaseActivity
        implements rf.b_2 {

    // Created lazily under componentManagerLock.
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    public final Object componentManagerLock = new Object();
    public i_2 contextWrapper;
    public boolean injected = false;

    public Hilt_CallNotificationSettingActivity() {
        k(context -> {
                 // The injected flag limits injection to one run per instance, however often the
                 // listener fires.
                 if (!injected) {
                     injected = true;
                     ((CallNotificationSettingActivity) this).injectCallNotificationSettingActivity();
                 }
             }
        );
    }

    public final dagger.hilt.android.internal.managers.b_2 lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two threads never both create a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object d() {
        return lazyComponentManager().d();
    }

    @Override
    public final r0_2 e() {
        r0_2 deleg = super.e();
        return k_2.B(this, deleg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Short-circuit: contextWrapper is assigned only when the application implements rf.b_2,
        // so it may stay null.
        if (getApplication() instanceof rf.b_2 &&
                (contextWrapper = lazyComponentManager().b()).a()) {
            contextWrapper.a = f();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (contextWrapper != null) {
            contextWrapper.a = null;
        }
    }
}
