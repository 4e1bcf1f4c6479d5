/*
 * Fragment base that replaces the host context with a Hilt FragmentContextWrapper tied to this
 * fragment. Both onAttach overloads build the wrapper through initContext and then run
 * injectFragment. The wrapper is created once and reused. getContext hands out the wrapper, and
 * onGetLayoutInflater clones the inflater around a new wrapper, so views see a fragment-bound
 * context. The Activity overload also checks that a reattach happens under the same activity.
 */
package app.callsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.samsung.android.service.stplatform.ui.configuration.call.view.fragment.CallSettingMainFragment;

import app.util5.ReflectionUtils;
import app.util6.MiscUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends CallSettingBaseFragment {

    /**
     * Built lazily by initContext from the first non-wrapped context seen, then returned by
     * getContext instead of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    /**
     * Set once alongside the wrapper; when true, getContext keeps returning the wrapper even after
     * the superclass context becomes null.
     */
    public boolean hasFallbackContext;

    /**
     * Guard so the body of injectFragment runs at most once, even when onAttach is called again.
     */
    public boolean injectionDone;

    public HiltBaseFragment() {
        this.injectionDone = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // A first attach passes because no wrapper exists yet; on a later attach the wrapper's
        // activity must be the one now passed in, or checkState rejects it.
        boolean sameActivity = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        ReflectionUtils.checkState(sameActivity, message);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflated views resolve their context through a wrapper bound to this
        // fragment rather than the plain host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            CallSettingMainFragmentInjector injector = (CallSettingMainFragmentInjector) generatedComponent();
            CallSettingMainFragment fragment = (CallSettingMainFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the fallback flag was set. Otherwise it makes
        // sure the wrapper exists before returning it.
        if (super.getContext() == null) {
            if (!this.hasFallbackContext) {
                return null;
            }
        }
        this.initContext();
        return this.hiltContextWrapper;
    }

    public final void initContext() {
        // Only the first call builds the wrapper and reads the flag, so a later change in the
        // superclass context is not picked up.
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasFallbackContext = MiscUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

}
