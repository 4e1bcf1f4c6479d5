/*
 * Third Hilt attach layer for the blind fragment above MainSwitchFragment; every override is
 * final. On attach the superclass runs first, then componentContext5 is built once around the
 * superclass context and inject runs. getContext and layout inflation then expose that wrapper.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_BlindFragment extends MainSwitchFragment {
    public ContextWrapper componentContext5;
    public boolean hasBaseContext5;
    /**
     * Any inject call, including those from superclass onAttach code, dispatches to the final
     * override here, and this flag lets only the first one do the casts.
     */
    public boolean injected5 = false;

    public final void initContext5() {
        if (componentContext5 == null) {
            componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext5;
        // Passes on first attach while componentContext5 is null; once set, an attach to an
        // activity other than the wrapped one fails.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext5();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext5();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: with the superclass context null and hasBaseContext5 false this yields null; in
        // every other case componentContext5 is returned after initContext5.
        if (super.getContext() == null && !hasBaseContext5) {
            return null;
        }
        initContext5();
        return componentContext5;
    }

    @Override
    public final void inject() {
        if (!injected5) {
            injected5 = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            BlindFragmentEntryPoint entryPoint = (BlindFragmentEntryPoint) generatedComponent();
            BlindFragment fragment = (BlindFragment) this;
            entryPoint.getClass();
        }
    }
}
