package com.samsung.android.service.stplatform.ui.configuration.privacy;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.n_2;
import androidx.lifecycle.r0_2;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import rf.b_2;

import app.analytics.k_2;

public abstract class Hilt_PPWebViewActivity extends StfwNoAppBarBaseActivity implements b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_PPWebViewActivity() {
        k(new n_2(this, 7));
    }

    /**
     * Created lazily with double-checked locking; the volatile field lets other threads see the
     * fully built manager without taking the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements b_2; otherwise it stays null
        // for the whole lifetime.
        if ((getApplication() instanceof b_2) && (this.savedStateHandleHolder = componentManager().b()).a()) {
            this.savedStateHandleHolder.a = f();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, so this check is required.
        SavedStateHandleHolder iVar = this.savedStateHandleHolder;
        if (iVar != null) {
            // Clears what onCreate stored so the holder keeps nothing after destroy.
            iVar.a = null;
        }
    }
}
