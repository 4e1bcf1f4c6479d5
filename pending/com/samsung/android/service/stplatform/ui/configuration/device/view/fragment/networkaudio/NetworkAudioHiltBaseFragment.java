package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.g;
import dagger.hilt.android.internal.managers.l_2;

import app.util5.e_2;

/**
 * C and D both call ensureComponentManager and then inject(). The injected7 flag keeps injection
 * to the first attach.
 */
public abstract class NetworkAudioHiltBaseFragment extends MainSwitchFragment {
    public l_2 componentManager3;
    public boolean needsParentContext;
    public boolean injected7 = false;

    // Stays null while detached unless the context fix is disabled.
    @Override
    public final Context o() {
        if (super.o() == null && !this.needsParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager3;
    }

    @Override
    public final void C(Activity activity) {
        super.C(activity);
        l_2 contextWrapper = this.componentManager3;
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
        if (!this.injected7) {
            this.injected7 = true;
            NetworkAudioFragmentEntryPoint entryPoint = (NetworkAudioFragmentEntryPoint) d();
            NetworkAudioFragment fragment = (NetworkAudioFragment) this;
            entryPoint.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Created once. needsParentContext is read from super.o() only at creation and never
        // updated.
        if (this.componentManager3 == null) {
            Context parentContext = super.o();
            this.componentManager3 = new l_2(parentContext, this);
            this.needsParentContext = z8.a_2.x(super.o());
        }
    }
}
