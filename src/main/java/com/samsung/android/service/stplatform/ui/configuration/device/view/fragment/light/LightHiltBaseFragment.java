/*
 * Adds Hilt wiring on top of MainSwitchFragment for a LightFragment subclass. Either onAttach
 * overload first builds one context wrapper, componentManager2, from the parent context and then
 * calls inject(), which fetches the generated component once. getContext() and
 * onGetLayoutInflater() both hand out wrapped contexts, so lookups and inflated views see the
 * component-aware context instead of the host's own.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;


public abstract class LightHiltBaseFragment extends MainSwitchFragment {
    public ContextWrapper componentManager2;
    public boolean needsParentContext;
    public boolean injected6 = false;

    // Stays null while detached unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.needsParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager2;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager2;
        // Only the Activity overload checks reuse: a wrapper left from an earlier attach must
        // resolve to this same activity, otherwise checkState fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected6) {
            // The flag is set before generatedComponent() runs, so injection is tried at most once
            // per instance even if that call or a cast throws.
            this.injected6 = true;
            LightFragmentEntryPoint entryPoint = (LightFragmentEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is LightFragment.
            LightFragment fragment = (LightFragment) this;
            entryPoint.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Created once. needsParentContext is read from super.getContext() only at creation.
        if (this.componentManager2 == null) {
            Context parentContext = super.getContext();
            this.componentManager2 = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.needsParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
