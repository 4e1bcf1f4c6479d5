package com.samsung.android.service.stplatform.ui.companionapps.debug.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.n_2;
import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.analytics.k_2;

/**
 * Base for the debug settings activity; its component manager is built on first use.
 */
public abstract class Hilt_DebugSettingsActivity extends AppCompatActivity implements rf.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public Hilt_DebugSettingsActivity() {
        k(new n_2(this, 2));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once set, the volatile read skips the lock, and the second check
        // keeps one manager.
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
        // Skipped when the application is not an rf.b_2, so savedStateHolder stays null.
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
        // Null when onCreate skipped setup; clearing a drops the value set there.
        if (holder != null) {
            holder.a = null;
        }
    }
}
