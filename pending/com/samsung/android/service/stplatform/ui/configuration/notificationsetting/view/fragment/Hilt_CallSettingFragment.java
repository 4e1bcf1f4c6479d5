package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.managers.l_2;

import app.analytics.k_2;

/**
 * Only CallSettingFragment may extend this class, because attaching casts this to it.
 */
public abstract class Hilt_CallSettingFragment extends NotificationSettingFragment
        implements rf.b_2 {

    // Created lazily under componentManagerLock.
    public volatile dagger.hilt.android.internal.managers.g componentManager;
    public final Object componentManagerLock = new Object();
    public l_2 componentContext;
    public boolean disableGetContext;

    public boolean injected = false;


	@Override
    public final Context o() {
        // Null while there is no base context, unless disableGetContext was set when the wrapper
        // was built.
        if (super.o() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Built once from the first base context; later calls keep that wrapper even if the base
     * context changes.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new l_2(super.o(), this);

            disableGetContext = z8.a_2.x(super.o());
        }
    }

    @Override
    public final void C(Activity activity) {
        super.C(activity);
        // Passes on the first attach, or when g.b(componentContext) returns this same activity.
        x2.e_2.h(componentContext == null
                        || dagger.hilt.android.internal.managers.g.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The same one-time guard as in D, so whichever attach callback runs first does the
        // lookup.
        if (!injected) {
            injected = true;
            CallSettingEntryPoint entryPoint =
                    (CallSettingEntryPoint) d();
            CallSettingFragment fragment = (CallSettingFragment) this;
            // The entry point has nothing to inject; only its presence is checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            CallSettingEntryPoint entryPoint =
                    (CallSettingEntryPoint) d();
            CallSettingFragment fragment = (CallSettingFragment) this;
            // The entry point has nothing to inject; only its presence is checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle arg) {
        LayoutInflater result = super.J(arg);
        // cloneInContext returns a copy bound to a new l_2, leaving the inflater from super.J
        // unchanged.
        return result.cloneInContext(new l_2(result, this));
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so two threads never both create a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final r0_2 e() {
        r0_2 deleg = super.e();
        return k_2.I(this, deleg);
    }
}
