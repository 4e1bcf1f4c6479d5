/*
 * A base preference fragment that gives itself a Hilt context wrapper and resolves its generated
 * component once on attach. It also supplies Hilt's view-model factory. Both attach overloads
 * share the injected flag, and getContext and the inflater hand out the wrapped context instead of
 * the raw one. The component manager is built lazily under a lock.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.fragment.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_CompanionAppDetailFragment extends BasePreferenceFragment implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is created on the first attach and is never reset, so later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * When this is true, getContext keeps returning the cached wrapper even after the fragment's
     * own context has become null.
     */
    public boolean useCachedContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The check fails when an existing wrapper belongs to a different activity than the one
        // now attaching, which happens if the fragment is kept across activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with onAttach(Context), so the component is looked up once even when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component type is checked.
            ((CompanionAppDetailComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CompanionAppDetailComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach super.getContext() is null. With useCachedContext false this
        // returns null; with it true it returns the wrapper built earlier.
        if (super.getContext() == null && !this.useCachedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment get that
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Both fields are computed only once, from the context present at the first call, which
        // comes from onAttach or getContext.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // If the fragment context fix is reported as disabled, useCachedContext becomes true.
            this.useCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This uses double-checked locking on the volatile field, so only one
        // FragmentComponentManager is ever stored.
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
        // The superclass factory is wrapped with Hilt's fragment factory, which can fall back to
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
