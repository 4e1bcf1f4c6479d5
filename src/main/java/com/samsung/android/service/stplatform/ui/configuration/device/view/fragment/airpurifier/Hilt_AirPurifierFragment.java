/*
 * Third Hilt attach layer for the air purifier fragment on top of MainSwitchFragment, with every
 * override final. Each attach lets the superclass finish first, then wraps the superclass context
 * once in componentContext4 and runs inject. From then on getContext and inflated views use that
 * wrapper.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airpurifier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AirPurifierFragment extends MainSwitchFragment {
    public ContextWrapper componentContext4;
    public boolean hasBaseContext4;
    /**
     * inject here is final and virtual, so the inject calls in superclass attach code also reach
     * this method; the flag keeps its body to a single run.
     */
    public boolean injected4 = false;

    public final void initContext4() {
        if (componentContext4 == null) {
            componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext4;
        // The first attach passes because componentContext4 is still null; after that, any attach
        // to a different activity than the wrapped one fails.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext4();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext4();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: with no superclass context and hasBaseContext4 false this gives null; otherwise
        // initContext4 makes sure componentContext4 exists and it is returned.
        if (super.getContext() == null && !hasBaseContext4) {
            return null;
        }
        initContext4();
        return componentContext4;
    }

    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            AirPurifierFragmentEntryPoint entryPoint = (AirPurifierFragmentEntryPoint) generatedComponent();
            AirPurifierFragment fragment = (AirPurifierFragment) this;
            entryPoint.getClass();
        }
    }
}
