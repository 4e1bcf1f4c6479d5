/*
 * Base PreferenceFragmentCompat that links the fragment to a Hilt fragment component and hands out
 * a wrapped context. Both onAttach overloads first build the wrapper in ensureContextWrapper.
 * Then, guarded by injected, they fetch the component through the lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment, and view models come from a factory that wraps the superclass default.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_DebugSettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Set once in ensureContextWrapper; when true, getContext keeps returning the wrapper after
     * the fragment's own context is gone.
     */
    public boolean useCachedContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper already built for one activity must not be reused: attaching first to activity
        // A and later to B fails this check with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component type is checked.
            ((DebugSettingsFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so the
        // wrapper and injection may already be done here; the null check and the injected flag
        // make the repeat a no-op.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DebugSettingsFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.useCachedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both even if
     * super.getContext() has changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
