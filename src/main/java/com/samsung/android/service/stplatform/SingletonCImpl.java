/*
 * Holds five cached providers, each a SwitchingProvider index wrapped in SingleCheck, plus one
 * retained lifecycle. Every ActivityRetainedCImpl it builds reads its holders from these
 * providers, so all activity and fragment components built from one instance share the same
 * objects. Its activity builder discards the activity that it is given.
 */
package com.samsung.android.service.stplatform;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * The activity-retained component: what one activity keeps across configuration changes (the
 * configuration parameters and the settings view models that its screens share).
 */
public final class SingletonCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final SingletonCImpl self = this;
    /**
     * The provider fields map to SwitchingProvider indexes as follows: first is 0 for
     * MainThreadQueue, second is 1 for AppDetailPair, third is 2 for ConfigurationParams, fourth
     * is 3 for CallWidgetSettingViewModel, and fifth is 4 for CallAndMessageSettingViewModel2.
     */
    public final Provider fifthProvider;
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final StPlatformComponent singletonComponent;
    public final Provider thirdProvider;
    public final Provider secondProvider;
    /**
     * Created together with the component, so every caller of getActivityRetainedLifecycle on this
     * instance gets the same object.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public SingletonCImpl(StPlatformComponent stPlatformComponent) {
        this.singletonComponent = stPlatformComponent;
        // SingleCheck creates each object on its first get and keeps it, so nothing is built until
        // an injector asks for it.
        this.firstProvider = SingleCheck.provider(new SwitchingProvider(0));
        this.secondProvider = SingleCheck.provider(new SwitchingProvider(1));
        this.thirdProvider = SingleCheck.provider(new SwitchingProvider(2));
        this.fourthProvider = SingleCheck.provider(new SwitchingProvider(3));
        this.fifthProvider = SingleCheck.provider(new SwitchingProvider(4));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build makes a new ActivityRetainedCImpl, and all of them share this
                // instance's providers.
                return new ActivityRetainedCImpl(singletonComponent, SingletonCImpl.this);
            }
        };
    }
}
