/*
 * Base fragment for CallSettingFragment that supplies a component-backed context and, on first
 * attach, resolves its component as CallSettingEntryPoint. Each onAttach overload creates
 * componentContext through ensureComponentContext, then runs the same once-only block guarded by
 * injected. Because the entry point declares no methods, that block assigns no fields. Its casts
 * throw ClassCastException if the component or this object has the wrong type. generatedComponent
 * builds the FragmentComponentManager lazily, and the view model factory wraps the superclass one.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CallSettingFragment extends NotificationSettingFragment
        implements GeneratedComponentManager<Object> {

    // Created lazily under componentManagerLock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContext;

    public boolean injected = false;


	@Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and disableGetContext is false, so
        // null is returned. Once the flag has been read as true, the cached wrapper is returned
        // even without a host.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Read from the host context only once, in the same step that first builds the
            // wrapper.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if componentContext already exists but was built for a different activity, since
        // it is not rebuilt on reattach.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            CallSettingEntryPoint entryPoint =
                    (CallSettingEntryPoint) generatedComponent();
            CallSettingFragment fragment = (CallSettingFragment) this;
            // The entry point has nothing to inject; only its presence is checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            // Both overloads can run for one attach; the flag makes the resolution happen only on
            // the first.
            injected = true;
            CallSettingEntryPoint entryPoint =
                    (CallSettingEntryPoint) generatedComponent();
            CallSettingFragment fragment = (CallSettingFragment) this;
            // The entry point has nothing to inject; only its presence is checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arg) {
        LayoutInflater result = super.onGetLayoutInflater(arg);
        // cloneInContext returns a copy bound to a new ContextWrapper, leaving the inflater from super.onGetLayoutInflater
        // unchanged.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the volatile field is still null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory deleg = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, deleg);
    }
}
