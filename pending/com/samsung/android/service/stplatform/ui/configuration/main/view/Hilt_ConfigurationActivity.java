package com.samsung.android.service.stplatform.ui.configuration.main.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.n_2;
import androidx.lifecycle.r0_2;

import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity;

import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.analytics.SaLogHelper;

public abstract class Hilt_ConfigurationActivity extends StfwNoAppBarBaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_ConfigurationActivity() {
    k(
        new n_2(
            this,
            4));
  }

  /**
   * Double-checked locking creates the manager at most once, even when several threads call this.
   * The field is volatile so a second thread never sees a partly built instance.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public SavedStateHandleHolder savedStateHolder;

  @NonNull
  @Override
  public final r0_2 e() {
      return SaLogHelper.createActivityFactory(
              this, super.e());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only set when the application implements GeneratedComponentManager. Otherwise
    // it stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = getComponentManager().b();
      if (savedStateHolder.a()) {
        savedStateHolder.a = f();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.a = null;
    }
  }
}
