/*
 * Hilt base for the PPWebViewActivity screen, built on StfwNoAppBarBaseActivity, with its injector
 * interface imported from the injection package. The constructor registers for context
 * availability, which triggers inject(). inject() injects the concrete activity one time through
 * the component obtained from getComponentManager(). That manager is created lazily under
 * componentManagerLock and also backs generatedComponent().
 */
package com.samsung.android.service.stplatform.ui.view.configuration.privacy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.PPWebViewActivity_GeneratedInjector;

public abstract class Hilt_PPWebViewActivity extends StfwNoAppBarBaseActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Stays null until getComponentManager() first runs, so read it only through that method.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PPWebViewActivity() {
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
    // The flag is set first, so if injection fails the flag stays true and later calls do not
    // retry.
    if (!injected) {
      injected = true;
      ((PPWebViewActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PPWebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Supplies Hilt's factory in place of the default, delegating to the superclass factory for
    // view models outside Hilt.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
