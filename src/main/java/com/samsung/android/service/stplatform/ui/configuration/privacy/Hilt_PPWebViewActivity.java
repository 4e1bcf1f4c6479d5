/*
 * Base activity that creates a Hilt ActivityComponentManager on demand and builds its component
 * once, when a context first becomes available. generatedComponent and injection both go through
 * that single manager. The view-model factory is wrapped so Hilt can supply view models. When the
 * application is itself a component holder, a SavedStateHandleHolder is taken in onCreate and
 * cleared in onDestroy.
 */
package com.samsung.android.service.stplatform.ui.configuration.privacy;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_PPWebViewActivity extends StfwNoAppBarBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so the double-checked locking in componentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_PPWebViewActivity() {
        // The listener fires when ComponentActivity makes its context available during creation,
        // so injection runs before the subclass uses its dependencies.
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        // This guard means a second call does nothing, so the component is built through here at
        // most once.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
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
        // The superclass factory is handed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements GeneratedComponentManagerHolder; otherwise it stays null
        // for the whole lifetime.
        if ((getApplication() instanceof GeneratedComponentManagerHolder) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // A holder that reports itself invalid gets the activity's default view-model creation
            // extras.
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when the application was not a component holder, so clearing is
        // skipped in that case.
        SavedStateHandleHolder iVar = this.savedStateHandleHolder;
        if (iVar != null) {
            iVar.clear();
        }
    }
}
