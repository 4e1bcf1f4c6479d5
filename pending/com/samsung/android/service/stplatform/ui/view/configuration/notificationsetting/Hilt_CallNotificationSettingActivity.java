/*
 * Gives the call notification setting screen Hilt injection on top of
 * NotificationSettingBaseActivity. A context-available listener added in the constructor calls
 * inject(). inject() reads the activity component from a lazily created ActivityComponentManager
 * and injects the concrete CallNotificationSettingActivity. The manager is stored once in a
 * volatile field and reused by generatedComponent().
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallNotificationSettingActivity extends NotificationSettingBaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CallNotificationSettingActivity() {
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when ComponentActivity dispatches context availability in onCreate, so injected
        // fields are already set by the time super.onCreate returns to the subclass.
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the first thread to get past both null checks creates the manager. Later callers
          // get the cached instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CallNotificationSettingActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CallNotificationSettingActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through getComponentManager(), so the first caller here can trigger creation
    // of the manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
