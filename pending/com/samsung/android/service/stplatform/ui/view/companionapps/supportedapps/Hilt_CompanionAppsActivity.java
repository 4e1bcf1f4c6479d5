/*
 * Adds Hilt field injection to the supported companion apps screen on top of StfwBaseActivity. The
 * listener installed in the constructor calls inject() when a context is available. inject() pulls
 * the activity component from a lazily created, lock-guarded ActivityComponentManager and injects
 * the concrete CompanionAppsActivity. A flag limits that injection to a single pass.
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.supportedapps;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanionAppsActivity extends StfwBaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CompanionAppsActivity() {
    // Registering here, before any lifecycle callback, puts the listener in place before
    // ComponentActivity dispatches context availability during onCreate.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook. The manager it returns is the one that getComponentManager() caches and
   * reuses.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so a repeated or re-entrant call returns without injecting
    // twice.
    if (!injected) {
      injected = true;
      ((CompanionAppsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CompanionAppsActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
