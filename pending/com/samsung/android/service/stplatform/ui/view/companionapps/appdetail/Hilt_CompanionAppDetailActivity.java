/*
 * Adds Hilt dependency injection to the companion app detail activity. The constructor registers a
 * context-available listener. When it fires, inject() gets the component from an
 * ActivityComponentManager that is built on first use and injects the concrete activity one time.
 * The manager is created under a lock and shared with generatedComponent(), and the view-model
 * factory is also routed through Hilt.
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.appdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompanionAppDetailActivity extends StfwNoAppBarBaseActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager built under the lock is fully visible to threads that read it
   * outside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a second context-available callback does not run member injection
   * again.
   */
  public boolean injected = false;

  public Hilt_CompanionAppDetailActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CompanionAppDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CompanionAppDetailActivity>unsafeCast(this));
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
