/*
 * Hooks the configuration activity into Hilt dependency injection. The constructor registers a
 * listener so injection runs when a context becomes available. componentManager lazily builds one
 * shared ActivityComponentManager, and both generatedComponent and the injector cast go through
 * it. onCreate takes the saved-state holder from that manager only when the application also holds
 * a component manager, and onDestroy clears it.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ConfigurationActivity extends StfwNoAppBarBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_ConfigurationActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    // The flag makes later calls do nothing, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((ConfigurationActivityGeneratedInjector) generatedComponent()).injectConfigurationActivity((ConfigurationActivity) this);
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and taking the lock; the volatile field lets threads that skip the lock
        // see the finished manager.
        if(componentManager == null) {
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

  public SavedStateHandleHolder savedStateHolder;

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
              this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives creation extras, so a valid holder keeps its existing
      // state.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManagerHolder, because onCreate
    // then never sets it.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
