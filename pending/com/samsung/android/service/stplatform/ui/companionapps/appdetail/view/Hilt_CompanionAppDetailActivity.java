package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

import app.analytics.SaLogHelper;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.n_2;
import androidx.lifecycle.r0_2;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.managers.i_2;

public abstract class Hilt_CompanionAppDetailActivity extends StfwNoAppBarBaseActivity implements rf.b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 activityComponentManager;
    public i_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking. volatile publishes the finished manager to other threads, and the
     * lock ensures only one is created.
     */
    public final dagger.hilt.android.internal.managers.b_2 generatedComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object d() {
        return generatedComponentManager().d();
    }

    @Override
    public final r0_2 e() {
        return SaLogHelper.createActivityFactory(this, super.e());
    }

    public Hilt_CompanionAppDetailActivity() {
        k(new n_2(this, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only when the Application implements rf.b_2. Otherwise componentManager stays
        // null.
        if (getApplication() instanceof rf.b_2) {
            i_2 holder = generatedComponentManager().b();
            componentManager = holder;
            if (holder.a()) {
                componentManager.a = f();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null-checked because onCreate may have skipped setup. This clears the field that
        // onCreate assigned.
        i_2 manager = componentManager;
        if (manager != null) {
            manager.a = null;
        }
    }
}
