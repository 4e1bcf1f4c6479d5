/*
 * Hilt injection layer for the notification setting screen, placed between
 * NotificationSettingBaseActivity and NotificationSettingActivity. The constructor hooks inject()
 * to context availability. inject() casts this to the concrete activity and hands it to the
 * injector obtained from the lazily built component manager. The injected flag and the
 * lock-guarded manager are the state it keeps.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSettingActivity extends NotificationSettingBaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationSettingActivity() {
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // The first read avoids locking once the manager is set. The repeat read inside the block
    // catches a manager created by a thread that held the lock first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
    // Without this check, a second context-available dispatch would run member injection a second
    // time.
    if (!injected) {
      injected = true;
      ((NotificationSettingActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<NotificationSettingActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
