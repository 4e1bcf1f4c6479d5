/*
 * Component for one fragment, built by ActivityRetainedCImpl's fragment builder. It injects the
 * two notification-setting fragments from providers on SingletonCImpl, which are the same
 * single-check providers the activities use, so a fragment and its host activity share the holder
 * objects. View-model factories come from the parent activity component. It implements many
 * entry-point and injector interfaces but carries only the two parent references.
 */
package com.samsung.android.service.stplatform;

import com.samsung.android.service.stplatform.ui.companionapps.appdetail.view.CompanionAppDetailComponent;
import com.samsung.android.service.stplatform.ui.companionapps.debug.view.DebugSettingsFragmentGeneratedInjector;
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.view.CompanionAppsListFragmentGeneratedInjector;
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationFragmentMarker;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.DeviceFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.MainSwitchFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.AirConditionerFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airpurifier.AirPurifierFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind.BlindFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight.LedLightFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light.LightFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio.NetworkAudioFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.rvc.RvcFragmentEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.switchandplug.SwitchAndPlugFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector.TelevisionAndProjectorFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.WakeUpFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesSleepModeFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ConfigurationFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ConfigurationControllerFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.BedtimeConfigurationFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.SHealthAlertConfigurationFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.WatchSleepFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.SceneSelectionFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesConfigurationFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ConfigurationMainFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.CalendarConfigurationFragmentComponent;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallAndMessageSettingEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallSettingEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallWidgetSettingEntryPoint;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallAndMessageSettingFragment;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallWidgetSettingFragment;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel2;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentCImpl implements FragmentComponent, CompanionAppDetailComponent, DebugSettingsFragmentGeneratedInjector, CompanionAppsListFragmentGeneratedInjector, ConfigurationFragmentMarker, DeviceFragmentEntryPoint, MainSwitchFragmentEntryPoint, AirConditionerFragmentEntryPoint, AirPurifierFragmentEntryPoint, BlindFragmentEntryPoint, LedLightFragmentEntryPoint, LightFragmentEntryPoint, NetworkAudioFragmentEntryPoint, RvcFragmentEntryPoint, SwitchAndPlugFragmentComponent, TelevisionAndProjectorFragmentComponent, BedtimeConfigurationFragmentComponent, CalendarConfigurationFragmentComponent, ConfigurationControllerFragmentComponent, ConfigurationMainFragmentComponent, ConfigurationFragmentComponent, RoutinesConfigurationFragmentComponent, RoutinesSleepModeFragmentComponent, SHealthAlertConfigurationFragmentComponent, SceneSelectionFragmentComponent, WakeUpFragmentComponent, WatchSleepFragmentComponent, CallAndMessageSettingEntryPoint, CallSettingEntryPoint, CallWidgetSettingEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * Parent activity component; in this class it is used only to build the view-model factory.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Retained parent whose fourth and fifth providers supply the notification-setting holders.
     */
    public final SingletonCImpl singletonCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectCallAndMessageSettingFragment(CallAndMessageSettingFragment fragment) {
        // fifthProvider gives one CallAndMessageSettingViewModel2 per SingletonCImpl, created by
        // SwitchingProvider index 4 on the first call, so every CallAndMessageSettingFragment
        // under the same retained component gets the same object.
        fragment.notificationSettingDataHolder = (CallAndMessageSettingViewModel2) singletonCImpl.fifthProvider.get();
    }

    @Override
    public void injectCallWidgetSettingFragment(CallWidgetSettingFragment fragment) {
        // fourthProvider is the one that ActivityRetainedCImpl uses for both notification
        // activities, so this fragment and its activity share one CallWidgetSettingViewModel.
        fragment.notificationDeviceInfo = (CallWidgetSettingViewModel) singletonCImpl.fourthProvider.get();
    }

    /** A fragment's view models come from its activity's factory. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No factory is cached here, so each call builds a new one with a fresh 34-name map in the
        // activity component.
        return activityRetainedCImpl.getHiltInternalFactoryFactory();
    }
}
