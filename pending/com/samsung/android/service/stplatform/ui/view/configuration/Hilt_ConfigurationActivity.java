/*
 * Hilt injection base for the configuration screen, extending StfwNoAppBarBaseActivity. inject()
 * runs from a context-available listener added at construction. It fetches the activity component
 * through getComponentManager(), which builds one ActivityComponentManager on first use and caches
 * it. The same manager serves generatedComponent(), and the default view-model factory is wrapped
 * so that injected view models can be created.
 */
package com.samsung.android.service.stplatform.ui.view.configuration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfigurationActivity extends StfwNoAppBarBaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor that getComponentManager() holds while it creates the manager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ConfigurationActivity() {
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
    // Passes this activity to the manager so that the component can be built for it.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ConfigurationActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ConfigurationActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-annotated view models come from the activity component. Anything else falls back to the
    // superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
