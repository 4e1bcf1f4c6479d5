package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view;

import android.os.Bundle;

import androidx.appcompat.app.n_2;
import androidx.lifecycle.r0_2;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.analytics.k_2;

/**
 * Base for the companion apps activity; its component manager is created lazily.
 */
public abstract class Hilt_CompanionAppsActivity extends StfwBaseActivity implements rf.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public Hilt_CompanionAppsActivity() {
        k(new n_2(this, 3));
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field lets callers skip the lock once set; the inner check stops a second
        // manager being made.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object d() {
        return componentManager().d();
    }

    @Override
    public final r0_2 e() {
        return k_2.B(this, super.e());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only for an application that is an rf.b_2; otherwise savedStateHolder remains null.
        if (getApplication() instanceof rf.b_2) {
            SavedStateHandleHolder holder = componentManager().b();
            this.savedStateHolder = holder;
            if (holder.a()) {
                this.savedStateHolder.a = f();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // May be null if onCreate skipped setup; a is cleared so the holder keeps nothing from
        // this activity.
        if (holder != null) {
            holder.a = null;
        }
    }
}
