/*
 * A base activity that injects its dependencies once, through the context-available callback, and
 * supplies Hilt's view-model factory. It also attaches a saved-state handle holder in onCreate and
 * clears it in onDestroy. componentManager is shared by injection, generatedComponent and
 * onCreate, and it is built on first use with double-checked locking.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the companion app detail activity; its component manager is created lazily.
 */
public abstract class Hilt_CompanionAppDetailActivity extends StfwNoAppBarBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * This flag guards against a second injection when the context callback runs again.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public Hilt_CompanionAppDetailActivity() {
        // The listener is registered in the constructor so that injection happens when the
        // activity first gets a context, during its creation.
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated or re-entrant call returns
            // without injecting twice.
            this.injected = true;
            ((CompanionAppDetailInjector) generatedComponent()).injectCompanionAppDetailActivity((CompanionAppDetailActivity) this);
        }
    }

    public final ActivityComponentManager componentManager() {
        // Only the first caller creates the manager under the lock; later callers read the
        // volatile field without locking.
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
        // The superclass factory is wrapped, so Hilt's activity factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only for an application that is a GeneratedComponentManagerHolder; otherwise savedStateHolder remains null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // May be null if onCreate skipped setup; it is cleared so the holder keeps nothing from
        // this activity.
        if (holder != null) {
            holder.clear();
        }
    }
}
