/*
 * Builds view model instances for the dependency injection graph: each ViewModelSupplier holds a
 * fixed providerId, and get() switches on it to construct one of thirty-four view model classes.
 * Each call creates a new instance with new. Constructor arguments are pulled, in the order they
 * are written, from provider fields and factory methods of the three held components. A few use
 * cases are assembled inline from the nested viewModelComponent.component. Where a Context is
 * needed it is read from a context holder and null-checked before use, and an id with no case
 * fails only when get() runs.
 */
package com.samsung.android.service.stplatform;

import android.content.Context;

import com.samsung.android.service.stplatform.data.repository.impl.StubRepositoryImpl;
import com.samsung.android.service.stplatform.domain.usecase.CheckAppUpdateUseCase;
import com.samsung.android.service.stplatform.domain.usecase.companion.GetCompanionAppLaunchIntentUseCase;
import com.samsung.android.service.stplatform.domain.usecase.companion.GetCompanionAppsUseCase;
import com.samsung.android.service.stplatform.domain.usecase.companion.GetDeviceResourcesForUseCase;
import com.samsung.android.service.stplatform.domain.usecase.configuration.ShouldShowNotSetUseCase;
import com.samsung.android.service.stplatform.domain.usecase.devicedata.GetDevicesBleMacDataUseCase;
import com.samsung.android.service.stplatform.domain.usecase.notification.RemoveNotificationDeviceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.notification.SaveNotificationDeviceUseCase;
import com.samsung.android.service.stplatform.domain.usecase.privacy.AddPPAgreementUseCase;
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshLocationUseCase;
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams;
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationStateManager;
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel;
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.AppCommonViewModel;
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.InitialSetupViewModel;
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.PermissionViewModel;
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel;
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroViewModel;
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.AppDetailPair;
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel;
import com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.DebugSettingsViewModel;
import com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel.CompanionAppsListViewModel;
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingMainViewModel;
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingUserDataManager;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.AudioVolumeViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.DeviceSetupViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.SwitchLevelViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.AirConditionerViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaBaseViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaExtendedViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.HaSimpleViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSettingDetailViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel;
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.others.BlindViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.calendar.CalendarListViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightSettingMainViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.location.LocationViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsBaseViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchBedtimeMoreOptionsViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.WatchViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel;
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallAndMessageSettingViewModel2;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingMainViewModel;
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingViewModel;
import app.preferences.keys.ExternalAppDataRepository;
import app.preferences.keys.LocalUserDataRepository;
import app.preferences.keys.PolicyRepository;
import app.preferences.keys.PreferencesRepository;
import app.preferences.keys.ProtoRepository;
import app.preferences.keys.RemoteUserDataRepository;
import app.preferences.keys.ResourceRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that builds one view model, chosen by providerId.
 * Dependencies are drawn from three components. Inputs such as ConfigurationParams, AppDetailPair
 * and the shared setting view models come from activityComponent's numbered providers. The owner
 * comes from viewModelComponent, and most repositories and use cases come from appComponent.
 */
public final class ViewModelSupplier implements Provider {
    /**
     * Top-level component whose providers are read as PreferencesRepository,
     * LocalUserDataRepository, ExternalAppDataRepository, RemoteUserDataRepository and
     * ConfigurationStateManager, and whose factory methods, such as getUserDataUseCase() and
     * createUserDataSyncUseCase(), supply most use cases.
     */
    public final StPlatformComponent appComponent;
    /**
     * Read only through its numbered providers: secondProvider yields AppDetailPair (case 10),
     * thirdProvider yields ConfigurationParams (most configuration screens), fourthProvider yields
     * CallWidgetSettingViewModel (cases 8 and 24), and fifthProvider yields
     * CallAndMessageSettingViewModel2 (case 6).
     */
    public final SingletonCImpl activityComponent;
    /**
     * Supplies the owner passed to most screen view models. Through its component field it gives
     * the nested component whose providers back the use cases built inline in cases 2, 6, 7, 8,
     * 10, 11 and 13.
     */
    public final ComponentImpl viewModelComponent;
    /**
     * Picks the switch case in get(). Valid values run from 0 to 33, and the field is final, so
     * one supplier instance always builds the same view model class.
     */
    public final int providerId;

    /**
     * Only stores its arguments and fetches nothing, so every dependency is resolved at get()
     * time. A providerId without a case is not rejected here; it fails later in get().
     */
    public ViewModelSupplier(StPlatformComponent appComponent, SingletonCImpl activityComponent, ComponentImpl viewModelComponent, int providerId) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    // Builds the view model selected by providerId from the component's dependencies.
    @Override
    public Object get() {
        // Provider is raw and returns Object, so each provider result is cast to its expected
        // type. A binding of another type surfaces here as a ClassCastException, not at
        // construction.
        switch (providerId) {
            case 0: {
                // Cases 0, 1, 3, 4, 19, 20, 28 and 31 share this shape: ConfigurationParams first,
                // then the context, then the owner, settings cache, preferences and user data use
                // case in that constructor order.
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                // The application context comes from appComponent's context holder here. Cases 10
                // and 11 read the nested component's holder instead.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                // Throws if the holder yielded null, so no view model constructor below ever
                // receives a null Context.
                Preconditions.checkNotNullFromProvides(context);
                return new AirConditionerViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 1: {
                // Same dependencies as case 0; only the constructed class differs. A change to
                // this shared constructor shape must be mirrored in every sibling case of that
                // family.
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new HaBaseViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 2:
                // Two use cases are built inline from the nested component. CheckAppUpdateUseCase
                // takes its StubRepositoryImpl, preferences and ProtoRepository providers.
                // AddPPAgreementUseCase takes preferences, ProtoRepository,
                // RemoteUserDataRepository and a telemetry logger from createTelemetryLogger().
                // The nested preferencesRepository and dnsProvider are each asked twice, once per
                // use case. The view model's own PreferencesRepository comes from appComponent
                // instead.
                return new AppCommonViewModel(viewModelComponent.owner, (PreferencesRepository) appComponent.preferencesRepository.get(), new CheckAppUpdateUseCase((StubRepositoryImpl) viewModelComponent.component.eventBus.get(), (PreferencesRepository) viewModelComponent.component.preferencesRepository.get(), (ProtoRepository) viewModelComponent.component.dnsProvider.get()), new AddPPAgreementUseCase((PreferencesRepository) viewModelComponent.component.preferencesRepository.get(), (ProtoRepository) viewModelComponent.component.dnsProvider.get(), (RemoteUserDataRepository) viewModelComponent.component.telemetryLogger.get(), viewModelComponent.component.createTelemetryLogger()), (ExternalAppDataRepository) appComponent.analyticsLogger.get(), appComponent.getPrivacyUseCase());
            case 3: {
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new AudioVolumeViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 4: {
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new BlindViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            // Takes just the owner and the application context, with no repository, use case or
            // ConfigurationParams.
            case 5: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // The calendar screen's account list, read from the owner's "meta_data".
                return new CalendarListViewModel(viewModelComponent.owner, context);
            }
            case 6:
                // Receives the activity-level CallAndMessageSettingViewModel2 from fifthProvider.
                // The save and remove notification-device use cases are separate instances, each
                // wrapping a PreferencesRepository from the nested component. The notification and
                // mobile use cases come from appComponent factories.
                return new CallAndMessageSettingViewModel((CallAndMessageSettingViewModel2) activityComponent.fifthProvider.get(), (ExternalAppDataRepository) appComponent.analyticsLogger.get(), appComponent.getNotificationUseCase(), new SaveNotificationDeviceUseCase((PreferencesRepository) viewModelComponent.component.preferencesRepository.get()), new RemoveNotificationDeviceUseCase((PreferencesRepository) viewModelComponent.component.preferencesRepository.get()), appComponent.createMobileUseCase(), (LocalUserDataRepository) appComponent.accountRepository.get());
            case 7: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Unlike most configuration screens, this one gets no owner. Its
                // CallSettingUserDataManager is assembled entirely from the nested component,
                // which supplies preferences, the account repository, and the user data,
                // telemetry, user data update and mobile use cases. The status use case comes from
                // appComponent.
                return new CallSettingMainViewModel(context, new GetDevicesBleMacDataUseCase((LocalUserDataRepository) viewModelComponent.component.accountRepository.get()), appComponent.createStatusUseCase(), new CallSettingUserDataManager((PreferencesRepository) viewModelComponent.component.preferencesRepository.get(), (LocalUserDataRepository) viewModelComponent.component.accountRepository.get(), viewModelComponent.component.getUserDataUseCase(), viewModelComponent.component.createTelemetryLogger(), viewModelComponent.component.createUserDataUpdateUseCase(), viewModelComponent.component.createMobileUseCase()));
            }
            case 8:
                // Sources are mixed here. The LocalUserDataRepository argument comes from
                // appComponent.accountRepository, but GetDevicesBleMacDataUseCase wraps the nested
                // component's accountRepository. CallWidgetSettingViewModel comes from
                // fourthProvider, the same provider case 24 reads.
                return new CallWidgetNotiSettingViewModel((CallWidgetSettingViewModel) activityComponent.fourthProvider.get(), (ExternalAppDataRepository) appComponent.analyticsLogger.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), (LocalUserDataRepository) appComponent.accountRepository.get(), appComponent.createUserDataSyncUseCase(), new GetDevicesBleMacDataUseCase((LocalUserDataRepository) viewModelComponent.component.accountRepository.get()), appComponent.createMobileUseCase(), appComponent.createUserDataUpdateUseCase());
            case 9:
                // Needs only PreferencesRepository from appComponent, so no context lookup or null
                // check happens.
                return new ColorDataViewModel((PreferencesRepository) appComponent.preferencesRepository.get());
            case 10: {
                AppDetailPair appDetailPair = (AppDetailPair) activityComponent.secondProvider.get();
                ExternalAppDataRepository externalAppDataRepository = (ExternalAppDataRepository) appComponent.analyticsLogger.get();
                LocalUserDataRepository localUserDataRepository = (LocalUserDataRepository) appComponent.accountRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appComponent.preferencesRepository.get();
                // Built from the nested component's PolicyRepository and ResourceRepository. Case
                // 30 instead passes the appComponent versions of these two repositories straight
                // to its view model.
                GetDeviceResourcesForUseCase deviceResourcesUseCase = new GetDeviceResourcesForUseCase((PolicyRepository) viewModelComponent.component.userRepository.get(), (ResourceRepository) viewModelComponent.component.remoteConfig.get());
                // The context comes from the nested component's holder rather than appComponent's.
                // It goes only to the launch intent use case, not to the view model itself.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // GetCompanionAppLaunchIntentUseCase gets its user data use case from
                // viewModelComponent.component. The view model's own user data use case comes from
                // appComponent.
                return new CompanionAppDetailViewModel(appDetailPair, externalAppDataRepository, localUserDataRepository, preferencesRepository, deviceResourcesUseCase, new GetCompanionAppLaunchIntentUseCase(context, viewModelComponent.component.getUserDataUseCase()), appComponent.getUserDataUseCase(), appComponent.createUserDataSyncUseCase());
            }
            case 11: {
                // Uses the same nested context holder as case 10. No owner, repository or
                // ConfigurationParams is passed.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // GetCompanionAppsUseCase is created on every call from the context and the nested
                // component's PolicyRepository.
                return new CompanionAppsListViewModel(new GetCompanionAppsUseCase(context, (PolicyRepository) viewModelComponent.component.userRepository.get()));
            }
            case 12:
                // Takes preferences and the use case returned by appComponent's
                // createLifecycleUseCase() factory; no context is needed.
                return new DebugSettingsViewModel((PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.createLifecycleUseCase());
            case 13: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // This has the widest argument list of the configuration screens: user data,
                // status and telemetry from appComponent, plus ShouldShowNotSetUseCase wrapping
                // the nested component's configuration repository use case. ConfigurationParams is
                // requested last, because Java evaluates constructor arguments left to right.
                return new DeviceListViewModel(viewModelComponent.owner, context, appComponent.getUserDataUseCase(), appComponent.createStatusUseCase(), appComponent.createTelemetryLogger(), new ShouldShowNotSetUseCase(viewModelComponent.component.createConfigurationRepositoryUseCase()), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationStateManager) appComponent.settingsCache.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 14: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Cases 14, 22 and 23 pass the same five arguments in the same order: owner,
                // context, settings cache, preferences and ConfigurationParams.
                return new DeviceSetupViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 15: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Same base as case 14, but a user data use case and a telemetry logger are
                // inserted between the context and the settings cache.
                return new InitialSetupViewModel(viewModelComponent.owner, context, appComponent.getUserDataUseCase(), appComponent.createTelemetryLogger(), (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 16: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // No owner is passed; the intro screen takes the context, preferences and
                // ConfigurationParams only.
                return new IntroViewModel(context, (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 17: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Cases 17 and 18 have identical argument lists. Here the user data use case comes
                // before PreferencesRepository, whereas in the case 0 family it is the last
                // argument.
                return new LedLightSettingDetailViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), appComponent.getUserDataUseCase(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 18: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new LedLightSettingMainViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), appComponent.getUserDataUseCase(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 19: {
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new SwitchLevelViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 20: {
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new LightViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 21:
                // Needs no Context, so it skips the context holder and null check. Both the
                // account repository and the user data use case come from appComponent.
                return new LocationViewModel((LocalUserDataRepository) appComponent.accountRepository.get(), appComponent.getUserDataUseCase(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get(), (ConfigurationStateManager) appComponent.settingsCache.get());
            case 22: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new MoreOptionsBaseViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 23: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new MoreOptionsViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 24:
                // Takes the activity-level CallWidgetSettingViewModel together with account and
                // external app data repositories and a user data sync use case, all from
                // appComponent.
                return new NotificationSettingMainViewModel((CallWidgetSettingViewModel) activityComponent.fourthProvider.get(), (LocalUserDataRepository) appComponent.accountRepository.get(), (ExternalAppDataRepository) appComponent.analyticsLogger.get(), appComponent.createUserDataSyncUseCase());
            case 25:
                // Its only dependency is the result of appComponent.createNotificationUseCase(), a
                // different factory method from the getNotificationUseCase() used in case 6.
                return new NotificationSettingViewModel(appComponent.createNotificationUseCase());
            case 26:
                // RefreshLocationUseCase is built inline from appComponent providers rather than
                // the nested component. appComponent.accountRepository is asked twice: once for
                // the view model and once for the use case.
                return new PermissionViewModel(viewModelComponent.owner, (PreferencesRepository) appComponent.preferencesRepository.get(), (LocalUserDataRepository) appComponent.accountRepository.get(), new RefreshLocationUseCase((LocalUserDataRepository) appComponent.accountRepository.get(), (RemoteUserDataRepository) appComponent.telemetryLogger.get()));
            case 27: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Cases 27 and 29 both take appComponent's user data cache use case. Case 29 also
                // receives the ExternalAppDataRepository from analyticsLogger.
                return new RunScenesViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (LocalUserDataRepository) appComponent.accountRepository.get(), appComponent.createUserDataCacheUseCase(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 28: {
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new HaSimpleViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 29: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new SceneSelectionViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (LocalUserDataRepository) appComponent.accountRepository.get(), (ExternalAppDataRepository) appComponent.analyticsLogger.get(), appComponent.createUserDataCacheUseCase(), (PreferencesRepository) appComponent.preferencesRepository.get(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 30: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // This is the only case that passes getSupportedDeviceTypesUseCase(). It takes no
                // ConfigurationParams, so thirdProvider is not touched.
                return new SupportedDevicesViewModel(viewModelComponent.owner, context, (PolicyRepository) appComponent.userRepository.get(), (ResourceRepository) appComponent.remoteConfig.get(), appComponent.getSupportedDeviceTypesUseCase());
            }
            case 31: {
                ConfigurationParams params = (ConfigurationParams) activityComponent.thirdProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new HaExtendedViewModel(viewModelComponent.owner, params, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getUserDataUseCase());
            }
            case 32: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Same base as case 22, with appComponent.getConfigurationUseCase() inserted just
                // before ConfigurationParams.
                return new WatchBedtimeMoreOptionsViewModel(viewModelComponent.owner, context, (ConfigurationStateManager) appComponent.settingsCache.get(), (PreferencesRepository) appComponent.preferencesRepository.get(), appComponent.getConfigurationUseCase(), (ConfigurationParams) activityComponent.thirdProvider.get());
            }
            case 33:
                // Needs only the ExternalAppDataRepository, with no owner, context or
                // ConfigurationParams.
                return new WatchViewModel((ExternalAppDataRepository) appComponent.analyticsLogger.get());
            default:
                // Reached for any providerId outside 0 to 33. The id becomes the error's detail
                // message, so providerId 34 throws an AssertionError whose message is 34.
                throw new AssertionError(providerId);
        }
    }
}
