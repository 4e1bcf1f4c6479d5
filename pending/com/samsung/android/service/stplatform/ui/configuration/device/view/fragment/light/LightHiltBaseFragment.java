package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.android.internal.managers.l_2;

import app.util5.e_2;

/**
 * C and D both call ensureComponentManager and then inject(). The injected6 flag keeps injection
 * to the first attach.
 */
public abstract class LightHiltBaseFragment extends MainSwitchFragment {
    public l_2 componentManager2;
    public boolean needsParentContext;
    public boolean injected6 = false;

    // Stays null while detached unless the context fix is disabled.
    @Override
    public final Context o() {
        if (super.o() == null && !this.needsParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager2;
    }

    @Override
    public final void C(Activity activity) {
        super.C(activity);
        l_2 contextWrapper = this.componentManager2;
        // This condition is true only on first attach, or when g.b of the existing
        // componentManager is this same activity.
        e_2.h(contextWrapper == null || g.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.J(savedInstanceState);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before d() is called, so a d() that throws is not retried on a later
        // attach.
        if (!this.injected6) {
            this.injected6 = true;
            LightFragmentEntryPoint entryPoint = (LightFragmentEntryPoint) d();
            LightFragment fragment = (LightFragment) this;
            entryPoint.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Created once. needsParentContext is read from super.o() only at creation.
        if (this.componentManager2 == null) {
            Context parentContext = super.o();
            this.componentManager2 = new l_2(parentContext, this);
            this.needsParentContext = z8.a_2.x(super.o());
        }
    }
}
