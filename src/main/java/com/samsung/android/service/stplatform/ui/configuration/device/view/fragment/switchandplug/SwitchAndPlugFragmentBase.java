/*
 * Wraps the switch-and-plug fragment's context and layout inflater with Hilt's
 * FragmentComponentManager and runs inject() once when the fragment attaches. Each onAttach
 * overload first builds the wrapper through ensureComponentManager() and then calls inject().
 * After that, getContext() and onGetLayoutInflater() hand out wrapped contexts instead of the
 * host's own. The wrapper and the two flags are the only state, and each is set once per instance.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.switchandplug;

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
 * SwitchAndPlugFragment, or the cast in inject() fails.
 */
public abstract class SwitchAndPlugFragmentBase extends MainSwitchFragment {
    /**
     * Created once and then reused: getContext() returns it, and the Activity overload of onAttach
     * compares its activity with the one now attaching.
     */
    public ContextWrapper componentManager5;

    /**
     * Read from the Hilt flag at the same moment the wrapper is made. While it is true,
     * getContext() keeps returning the wrapper even after super.getContext() has gone null, for
     * example once the fragment is detached.
     */
    public boolean hasParentContext;

    /**
     * Lets inject() run its body only once, even when both onAttach overloads call it or the
     * fragment attaches again.
     */
    public boolean injected9 = false;

    /** Creates the fragment context wrapper on first use. */
    public final void ensureComponentManager() {
        if (componentManager5 == null) {
            componentManager5 =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager =
                componentManager5;
        // Passes on the first attach because the wrapper is still null. It throws
        // IllegalStateException with this message when a kept instance is attached to a different
        // activity than the one its wrapper was built for.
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
        // Each call wraps the inflater in a new context wrapper, so views inflated through the
        // clone see a wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before the first attach, hasParentContext is still false, so a null super context gives
        // null instead of a wrapper built on null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager5;
    }

    @Override
    public final void inject() {
        if (!injected9) {
            injected9 = true;
            // Nothing to inject; only the component and fragment types are checked.
            SwitchAndPlugFragmentComponent component =
                    (SwitchAndPlugFragmentComponent) generatedComponent();
            // Throws ClassCastException unless the concrete instance is a SwitchAndPlugFragment.
            // The cast above it likewise fails unless generatedComponent() returns a
            // SwitchAndPlugFragmentComponent.
            SwitchAndPlugFragment fragment = (SwitchAndPlugFragment) this;
            component.getClass();
        }
    }
}
