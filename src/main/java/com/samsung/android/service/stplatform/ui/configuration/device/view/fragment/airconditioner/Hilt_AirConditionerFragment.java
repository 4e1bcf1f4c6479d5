/*
 * Third Hilt attach layer for the air conditioner fragment, stacked on MainSwitchFragment, with
 * every override final. Attaching calls super, then builds componentContext3 once around the
 * superclass context and runs inject. getContext and inflation then hand out this layer's wrapper.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_AirConditionerFragment extends MainSwitchFragment {
    public ContextWrapper componentContext3;
    public boolean hasBaseContext3;
    /**
     * Because inject is a final override here, inject calls made from superclass onAttach code
     * dispatch to this method too; this flag turns every call after the first into a no-op.
     */
    public boolean injected3 = false;

    public final void initContext3() {
        if (componentContext3 == null) {
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext3;
        // After the first attach, reattaching to a different activity fails this check because
        // componentContext3 already wraps the first host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext3();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext3();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: a null superclass context with hasBaseContext3 false gives null; if either
        // condition fails, componentContext3 is returned, built first if needed.
        if (super.getContext() == null && !hasBaseContext3) {
            return null;
        }
        initContext3();
        return componentContext3;
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            AirConditionerFragmentEntryPoint entryPoint = (AirConditionerFragmentEntryPoint) generatedComponent();
            AirConditionerFragment fragment = (AirConditionerFragment) this;
            entryPoint.getClass();
        }
    }
}
