/*
 * Base AppCompatActivity that links the activity to a Hilt activity component and a saved-state
 * holder. The constructor registers a listener so inject() runs once a context is available.
 * inject() reaches the component through componentManager(), which creates the
 * ActivityComponentManager on first use. onCreate takes the SavedStateHandleHolder from that
 * manager and onDestroy clears it, so the holder is only held between the two. View models are
 * created through a factory that wraps the superclass default.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_DebugSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject() from fetching the component more than once.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public Hilt_DebugSettingsActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DebugSettingsActivityGeneratedInjector) generatedComponent()).getClass();
        }
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a GeneratedComponentManagerHolder, so savedStateHolder stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // An invalid holder is given this activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
