/*
 * Adds a second Hilt attach layer above BaseDeviceFragment, with its own wrapper, base-context
 * flag and injected guard. Each onAttach calls super first, then builds this layer's wrapper from
 * the superclass context and calls inject. The wrapper here therefore wraps whatever context the
 * layer below hands out.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainSwitchFragment extends BaseDeviceFragment {
    public ContextWrapper componentContext2;
    public boolean hasBaseContext2;
    /**
     * inject is virtual, so a subclass override replaces the body below for every call, including
     * the calls made from onAttach here.
     */
    public boolean injected2 = false;

    public final void initContext2() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext2;
        // Fails when this layer's wrapper, already bound to one activity, sees an attach to
        // another; on first attach the wrapper is still null and the check passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext2();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext2();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only while the superclass context is null and hasBaseContext2 is false;
        // otherwise it returns the wrapper from initContext2.
        if (super.getContext() == null && !hasBaseContext2) {
            return null;
        }
        initContext2();
        return componentContext2;
    }

    @Override
    public void inject() {
        if (!injected2) {
            injected2 = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            MainSwitchFragmentEntryPoint entryPoint = (MainSwitchFragmentEntryPoint) generatedComponent();
            MainSwitchFragment fragment = (MainSwitchFragment) this;
            entryPoint.getClass();
        }
    }
}
