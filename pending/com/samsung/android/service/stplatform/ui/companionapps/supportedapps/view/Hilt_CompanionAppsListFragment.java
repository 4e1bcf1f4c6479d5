package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import com.samsung.android.service.stplatform.ui.common.view.fragment.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;

import app.analytics.k_2;

import app.util5.e_2;

/**
 * Fragment base that wraps its context and layout inflater and creates its component manager
 * lazily.
 */
public abstract class Hilt_CompanionAppsListFragment extends BasePreferenceFragment implements rf.b_2 {
    public l_2 contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean useCachedContext;

    @Override
    public final void C(Activity activity) {
        this.K = true;
        l_2 wrapper = this.contextWrapper;
        // A first attach always passes, since the wrapper is still null.
        e_2.h(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with D, so the component is looked up once even when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component type is checked.
            ((CompanionAppsListFragmentGeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CompanionAppsListFragmentGeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final Context o() {
        // Without a base context, a wrapper is returned only if the flag was set when it was
        // created.
        if (super.o() == null && !this.useCachedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Each call clones the inflater with a new wrapper over it and this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Made once; the wrapper and flag keep their first values on later calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.o(), this);
            this.useCachedContext = z8.a_2.x(super.o());
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking so every caller gets the same component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final r0_2 e() {
        return k_2.I(this, super.e());
    }
}
