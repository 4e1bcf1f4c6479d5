package com.samsung.android.service.stplatform.ui.companionapps.debug.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;
import androidx.preference.x_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;

import app.analytics.k_2;

/**
 * Fragment base that wraps its context and inflater and builds its component manager on first use.
 */
public abstract class Hilt_DebugSettingsFragment extends x_2 implements rf.b_2 {
    public l_2 contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean useCachedContext;

    @Override
    public final void C(Activity activity) {
        this.K = true;
        l_2 wrapper = this.contextWrapper;
        // Always passes on the first attach, because no wrapper exists yet.
        x2.e_2.h(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag limits the component lookup to once, whichever attach callback runs first.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component type is checked.
            ((DebugSettingsFragmentGeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DebugSettingsFragmentGeneratedInjector) d()).getClass();
        }
    }

    @Override
    public final Context o() {
        // Detached and not flagged when the wrapper was made: report no context.
        if (super.o() == null && !this.useCachedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once; later calls keep the first wrapper and flag even if the context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.o(), this);
            this.useCachedContext = z8.a_2.x(super.o());
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking so concurrent callers share one component manager.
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
