package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.samsung.android.service.stplatform.ui.common.view.fragment.NoAppBarPreferenceFragment;

/**
 * Base for the LED light detail screen. Both attach paths, onAttach(Context) and onAttach(Activity),
 * build one componentManager and run the injection step at most once.
 */
public abstract class LedLightSettingDetailHiltBase extends NoAppBarPreferenceFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean needsParentContext;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field plus the lock make sure at most one manager is ever built, even under
        // concurrent calls.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Stays null while detached unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.needsParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated later get a cloned inflater bound to a new context wrapper built from this
        // inflater and fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before generatedComponent() is called, so a later attach skips this
        // block, even if the first call threw.
        if (!this.injected) {
            this.injected = true;
            LedLightFragmentEntryPoint entryPoint = (LedLightFragmentEntryPoint) generatedComponent();
            LedLightSettingDetailFragment fragment = (LedLightSettingDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // This condition is true only on first attach, or when the existing componentManager was
        // found on this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            LedLightFragmentEntryPoint entryPoint = (LedLightFragmentEntryPoint) generatedComponent();
            LedLightSettingDetailFragment fragment = (LedLightSettingDetailFragment) this;
            entryPoint.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Built only once. needsParentContext is taken from super.getContext() only here and is
        // never refreshed afterwards.
        if (this.componentManager == null) {
            Context parentContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.needsParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
