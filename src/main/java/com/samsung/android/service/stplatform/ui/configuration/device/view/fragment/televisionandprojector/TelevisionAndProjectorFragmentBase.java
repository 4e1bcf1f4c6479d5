/*
 * Wraps the television-and-projector fragment's context and layout inflater with Hilt's
 * FragmentComponentManager and runs inject() once on attach. Either onAttach overload builds the
 * wrapper through ensureComponentManager() before calling inject(). From then on, getContext() and
 * onGetLayoutInflater() return wrapped contexts.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;


/**
 * Fragment base whose context and inflater are wrapped in ContextWrapper. The concrete instance must be a
 * TelevisionAndProjectorFragment, or inject() fails its cast.
 */
public abstract class TelevisionAndProjectorFragmentBase extends MainSwitchFragment {
  /**
   * Built once and reused: getContext() returns it, and the Activity overload of onAttach checks
   * its activity against the one now attaching.
   */
  public ContextWrapper componentManager6;

  /**
   * Taken from the Hilt flag when the wrapper is created. While it is true, getContext() still
   * returns the wrapper after super.getContext() becomes null, for example after detach.
   */
  public boolean hasParentContext;

  /**
   * Makes every inject() call after the first a no-op, so both onAttach overloads or a re-attach
   * cannot repeat it.
   */
  public boolean injected10 = false;

  /** Creates the fragment context wrapper on first use. */
  public final void ensureComponentManager() {
    if (componentManager6 == null) {
      componentManager6 =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager =
        componentManager6;
    // The first attach passes because no wrapper exists yet. A retained instance re-attached to
    // another activity makes this throw IllegalStateException.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, so inflated views get a wrapped
    // context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Until the first attach, hasParentContext is false, so a null super context yields null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager6;
  }

  @Override
  public final void inject() {
    if (!injected10) {
      injected10 = true;
      // Nothing to inject; only the component and fragment types are checked.
      TelevisionAndProjectorFragmentComponent component =
          (TelevisionAndProjectorFragmentComponent) generatedComponent();
      // Fails with ClassCastException unless this instance is a TelevisionAndProjectorFragment.
      // The component cast above it fails the same way for the wrong component type.
      TelevisionAndProjectorFragment fragment = (TelevisionAndProjectorFragment) this;
      component.getClass();
    }
  }
}
