/*
 * Supplies the Hilt wiring for a preference fragment: a lazily built FragmentComponentManager, a
 * wrapper around the host context, and a one-time inject step. Attaching runs super.onAttach, then
 * initContext, then inject. After that, getContext, layout inflation and the default view-model
 * factory all hand out Hilt-aware versions in place of the plain ones.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.fragment.NoAppBarPreferenceFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseDeviceFragment
        extends NoAppBarPreferenceFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent lets other threads see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext returns
     * the stored wrapper even while the base context is null.
     */
    public boolean hasBaseContext;
    /**
     * Lets inject run its body only once, though both onAttach overloads and any repeated attach
     * call it.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Once a wrapper exists it is bound to the first activity, so a later attach to a
        // different activity fails this check instead of keeping a context from the old host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: before attach super.getContext() is null; with hasBaseContext false this
        // returns null, and with it true the wrapper built earlier is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void initContext() {
        // Runs its body once per instance; later calls keep the first wrapper and flag, whatever
        // the current base context is.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            DeviceFragmentEntryPoint entryPoint = (DeviceFragmentEntryPoint) generatedComponent();
            BaseDeviceFragment fragment = (BaseDeviceFragment) this;
            entryPoint.getClass();
        }
    }
}
