package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.android.internal.managers.l_2;

import rf.b_2;

import app.analytics.k_2;

import app.util5.e_2;

import com.samsung.android.service.stplatform.ui.common.view.fragment.NoAppBarPreferenceFragment;

/**
 * Base for the LED light detail screen. Both attach paths, D and C, build one componentManager and
 * run the injection step at most once.
 */
public abstract class LedLightSettingDetailHiltBase extends NoAppBarPreferenceFragment implements b_2 {
    public l_2 componentManager;
    public volatile g componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean needsParentContext;

    @Override
    public final Object d() {
        // The volatile field plus the lock make sure at most one g is ever built, even under
        // concurrent calls.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    @Override
    public final r0_2 e() {
        return k_2.I(this, super.e());
    }

    // Stays null while detached unless the context fix is disabled.
    @Override
    public final Context o() {
        if (super.o() == null && !this.needsParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.J(savedInstanceState);
        // Views inflated later get a cloned inflater bound to a new l_2 built from this inflater
        // and fragment.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentManager();
        // The flag is set before d() is called, so a later attach skips this block, even if the
        // first d() threw.
        if (!this.injected) {
            this.injected = true;
            LedLightFragmentEntryPoint entryPoint = (LedLightFragmentEntryPoint) d();
            LedLightSettingDetailFragment fragment = (LedLightSettingDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void C(Activity activity) {
        this.K = true;
        l_2 contextWrapper = this.componentManager;
        // This condition is true only on first attach, or when g.b of the existing
        // componentManager is this same activity.
        e_2.h(contextWrapper == null || g.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            LedLightFragmentEntryPoint entryPoint = (LedLightFragmentEntryPoint) d();
            LedLightSettingDetailFragment fragment = (LedLightSettingDetailFragment) this;
            entryPoint.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Built only once. needsParentContext is taken from super.o() only here and is never
        // refreshed afterwards.
        if (this.componentManager == null) {
            Context parentContext = super.o();
            this.componentManager = new l_2(parentContext, this);
            this.needsParentContext = z8.a_2.x(super.o());
        }
    }
}
