package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view;

import app.analytics.SaLogHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import com.samsung.android.service.stplatform.ui.common.view.fragment.BasePreferenceFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.android.internal.managers.l_2;

import app.util6.MiscUtils;

import app.util5.ReflectionUtils;

public abstract class Hilt_CompanionAppDetailFragment extends BasePreferenceFragment implements rf.b_2 {
    public l_2 componentContext;
    public volatile g fragmentComponentManager;
    public final Object fragmentLock = new Object();
    public boolean fragmentInjected = false;
    public boolean usesLegacyContext;

    @Override
    public final Object d() {
        if (fragmentComponentManager == null) {
            synchronized (fragmentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new g(this);
                }
            }
        }
        return fragmentComponentManager.d();
    }

    @Override
    public final r0_2 e() {
        return SaLogHelper.createFragmentFactory(this, super.e());
    }

    /**
     * Built only once, from the base context. usesLegacyContext is fixed at the same moment and
     * read by o().
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new l_2(super.o(), this);
            usesLegacyContext = MiscUtils.isDisableFragmentGetContextFix(super.o());
        }
    }

    @Override
    public final Context o() {
        if (super.o() == null && !usesLegacyContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Each call wraps the parent's inflater in a new l_2 instead of reusing componentContext.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentContext();
        // Both attach overloads can run, so fragmentInjected keeps this block to a single pass.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            CompanionAppDetailComponent component = (CompanionAppDetailComponent) d();
            CompanionAppDetailFragment fragment = (CompanionAppDetailFragment) this;
            // getClass() fails fast with NullPointerException if d() returned null.
            component.getClass();
        }
    }

    @Override
    public final void C(Activity activity) {
        this.K = true;
        l_2 context = this.componentContext;
        // Reattaching is accepted only with the same activity. A different one fails this check
        // with the message shown.
        ReflectionUtils.checkState(context == null || g.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            CompanionAppDetailComponent component = (CompanionAppDetailComponent) d();
            CompanionAppDetailFragment fragment = (CompanionAppDetailFragment) this;
            component.getClass();
        }
    }
}
