/*
 * Base activity that injects CallNotificationSettingActivity through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener that casts the
 * generated component to NotificationSettingEntryPoint and injects once.
 * getDefaultViewModelProviderFactory wraps the superclass factory with the activity's Hilt
 * factory. onCreate binds the manager's SavedStateHandleHolder and gives it creation extras, and
 * onDestroy clears that holder.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CallNotificationSettingActivity extends NotificationSettingBaseActivity
        implements GeneratedComponentManagerHolder {

    // Created lazily under componentManagerLock.
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder contextWrapper;
    /**
     * Set before injecting, so later context-available callbacks skip injection.
     */
    public boolean injected = false;

    public Hilt_CallNotificationSettingActivity() {
        // Injection waits for this callback instead of running in the constructor, where the
        // activity has no application yet to build the component from.
        addOnContextAvailableListener(context -> {
                 if (!injected) {
                     injected = true;
                     ((NotificationSettingEntryPoint) generatedComponent()).injectCallNotificationSettingActivity((CallNotificationSettingActivity) this);
                 }
             }
        );
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager; the volatile field lets later calls skip the lock.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory deleg = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, deleg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Short-circuit: contextWrapper is assigned only when the application holds a component,
        // so it may stay null.
        if (getApplication() instanceof GeneratedComponentManagerHolder &&
                (contextWrapper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Extras are set only on an invalid holder; a valid one is left as it is.
            contextWrapper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (contextWrapper != null) {
            contextWrapper.clear();
        }
    }
}
