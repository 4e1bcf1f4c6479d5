/*
 * Dependency-injection component for one activity, built by SingletonCImpl's activity builder with
 * the application-level StPlatformComponent and the retained SingletonCImpl. It fills activity
 * fields from the retained component's single-check providers, so activities built on the same
 * SingletonCImpl get the same holder objects. It also hands out the view-model factory and builds
 * FragmentCImpl components that point back to both parents. It keeps no state beyond the two
 * parent references.
 */
package com.samsung.android.service.stplatform;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import com.samsung.android.service.stplatform.ui.companionapps.appdetail.view.CompanionAppDetailActivity;
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.view.CompanionAppDetailInjector;
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.AppDetailPair;
import com.samsung.android.service.stplatform.ui.companionapps.debug.view.DebugSettingsActivityGeneratedInjector;
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view.CompanionAppsActivityGeneratedInjector;
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams;
import com.samsung.android.service.stplatform.ui.configuration.main.view.ConfigurationActivity;
import com.samsung.android.service.stplatform.ui.configuration.main.view.ConfigurationActivityGeneratedInjector;
import com.samsung.android.service.stplatform.ui.configuration.main.view.ConfigurationMarker;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingListener;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.NotificationSettingActivity;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.CallNotificationSettingActivity;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel;

public final class ActivityRetainedCImpl implements ActivityComponent, CompanionAppDetailInjector, DebugSettingsActivityGeneratedInjector, CompanionAppsActivityGeneratedInjector, ConfigurationMarker, ConfigurationActivityGeneratedInjector, NotificationSettingListener, NotificationSettingEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Retained parent whose providers supply the holder objects injected below; it is also passed
     * to every view-model and fragment component built here.
     */
    public final SingletonCImpl activityComponent;
    public final ActivityRetainedCImpl self = this;
    /**
     * Application-level component that is handed on to each view-model component.
     */
    public final StPlatformComponent singletonComponent;

    public ActivityRetainedCImpl(StPlatformComponent stPlatformComponent, SingletonCImpl singletonCImpl) {
        this.singletonComponent = stPlatformComponent;
        this.activityComponent = singletonCImpl;
    }

    /**
     * Builds a new factory on every call, with a fresh map of class names and a new view-model
     * component builder. Fragments reach this same method through FragmentCImpl. The initial
     * capacity 34 with the default 0.75 load factor rounds up to a 64-slot table whose resize
     * threshold of 48 is above the 34 entries, so filling the map never resizes it. A repeated key
     * would only overwrite the earlier entry; the 34 keys here are all distinct.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every one of the 34 keys below maps to this single TRUE value.
        Boolean bool = Boolean.TRUE;
        // A LinkedHashMap keeps the keys in insertion order.
        Map map = new LinkedHashMap(34);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.AirConditionerViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaBaseViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.AppCommonViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.AudioVolumeViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.others.BlindViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarListViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingMainViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel.CompanionAppsListViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.DebugSettingsViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.DeviceSetupViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.InitialSetupViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSettingDetailViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightSettingMainViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsBaseViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingMainViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.PermissionViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaSimpleViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaExtendedViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchBedtimeMoreOptionsViewModel", bool);
        map.put("com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel", bool);
        // The keys are class names, looked up as classes only when a view model is asked for.
        // Both components go to the view-model component's builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map), new ViewModelComponentBuilder() {
            // Set through savedStateHandle before build; if that setter is never called, build
            // passes null.
            SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new ComponentImpl, so each view model gets its own component
                // over the same two parents.
                return new ComponentImpl(singletonComponent, activityComponent, savedStateHandle);
            }
        });
    }

    /** The detail screen shares its app's name and package with its view model through the retained holder. */
    @Override
    public void injectCompanionAppDetailActivity(CompanionAppDetailActivity activity) {
        // secondProvider is single-check, so every activity injected through the same
        // SingletonCImpl receives the same AppDetailPair, which SwitchingProvider index 1 creates
        // on the first call.
        activity.companionAppDetailDataHolder = (AppDetailPair) activityComponent.secondProvider.get();
    }

    /** The configuration screens share the partner app's request (ConfigurationParams) through the retained component. */
    @Override
    public void injectConfigurationActivity(ConfigurationActivity activity) {
        // thirdProvider yields one ConfigurationParams per SingletonCImpl, with groupType starting
        // at NotDefined, so every ConfigurationActivity injected from the same retained component
        // reads and writes the same object.
        activity.activityDataHolder = (ConfigurationParams) activityComponent.thirdProvider.get();
    }

    /** The notification-setting screens share the device id with their view models through the retained holder. */
    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
        // Both notification activities get the single CallWidgetSettingViewModel from
        // fourthProvider, and FragmentCImpl fills CallWidgetSettingFragment from the same
        // provider, so the activity and the fragment share one instance.
        activity.notificationDeviceInfo = (CallWidgetSettingViewModel) activityComponent.fourthProvider.get();
    }

    @Override
    public void injectCallNotificationSettingActivity(CallNotificationSettingActivity activity) {
        activity.notificationDeviceInfo = (CallWidgetSettingViewModel) activityComponent.fourthProvider.get();
    }

    /**
     * The fragment passed to the builder is discarded. Each build returns a new FragmentCImpl over
     * the retained parent and this activity component, so fragments see the same holders as their
     * activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentCImpl(activityComponent, ActivityRetainedCImpl.this);
            }
        };
    }
}
