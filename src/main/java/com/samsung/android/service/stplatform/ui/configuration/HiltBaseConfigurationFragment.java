/*
 * Base fragment that links each instance to a Hilt component. On attach it wraps the host context
 * once and then runs a one-time injection step that fetches the component and checks its type.
 * componentManager lazily builds the FragmentComponentManager that generatedComponent reads.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made through them reach
 * that component. ViewModel creation goes through Hilt's default fragment factory, which wraps the
 * superclass factory.
 */
package com.samsung.android.service.stplatform.ui.configuration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.service.stplatform.ui.common.view.fragment.NoAppBarPreferenceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseConfigurationFragment extends NoAppBarPreferenceFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first context seen and reused afterwards; onAttach(Activity) compares
     * its activity against any later host.
     */
    public ContextWrapper fragmentContextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance;
     * componentManagerLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the wrapper and component
        // were built for the first host.
        dagger.hilt.internal.Preconditions.checkState(this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so views this fragment
        // inflates resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again under the lock so that two threads racing past the outer check
                // still create only one manager.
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

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment returns null instead of building or reusing a
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper, so the flag stays tied to the first context
            // seen.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void injectFragment() {
        if (!this.injected) {
            // Set before the casts, so the step runs at most once across both onAttach overloads;
            // a component that is not a ConfigurationMarker, or an instance that is not a
            // ConfigurationBaseFragment, throws ClassCastException.
            this.injected = true;
            ConfigurationMarker marker = (ConfigurationMarker) this.generatedComponent();
            ConfigurationBaseFragment fragment = (ConfigurationBaseFragment) this;
            // Nothing to inject; only the component and fragment types are checked.
            marker.getClass();
        }
    }
}
