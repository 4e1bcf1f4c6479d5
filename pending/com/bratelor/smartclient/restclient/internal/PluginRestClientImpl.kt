package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.model.device.ir.request.IrDeviceRequest
import com.bratelor.smartclient.restclient.model.device.presentation.request.DevicePresentationRequest
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest
import com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter
import com.bratelor.smartclient.restclient.model.location.room.request.RoomRequest
import com.bratelor.smartclient.restclient.operation.antenna.AntennaPluginOperations
import com.bratelor.smartclient.restclient.operation.antenna.AntennaPluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.app.connectedservice.ConnectedServicePluginOperations
import com.bratelor.smartclient.restclient.operation.app.connectedservice.ConnectedServicePluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.InstalledEndpointAppPluginOperations
import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.InstalledEndpointAppPluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.app.viper.ViperPluginOperations
import com.bratelor.smartclient.restclient.operation.app.viper.ViperPluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.avp.clip.AvpClipPluginOperations
import com.bratelor.smartclient.restclient.operation.avp.clip.AvpClipPluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.avp.image.AvpImagePluginOperations
import com.bratelor.smartclient.restclient.operation.avp.image.AvpImagePluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.avplatform.clip.AvClipPluginOperations
import com.bratelor.smartclient.restclient.operation.avplatform.clip.AvClipPluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourcePluginOperations
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourcePluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.avplatform.stream.AvStreamPluginOperations
import com.bratelor.smartclient.restclient.operation.avplatform.stream.AvStreamPluginOperationsLazy
import com.bratelor.smartclient.restclient.operation.capabilities.CapabilityOperations
import com.bratelor.smartclient.restclient.operation.capabilities.CapabilityOperationsImpl
import com.bratelor.smartclient.restclient.operation.catalog.CatalogOperations
import com.bratelor.smartclient.restclient.operation.catalog.CatalogOperationsImpl
import com.bratelor.smartclient.restclient.operation.cloud.CloudOperations
import com.bratelor.smartclient.restclient.operation.cloud.CloudOperationsImpl
import com.bratelor.smartclient.restclient.operation.device.ir.IrDevicePluginOperations
import com.bratelor.smartclient.restclient.operation.device.ir.lazy
import com.bratelor.smartclient.restclient.operation.device.plugin.DevicePluginOperations
import com.bratelor.smartclient.restclient.operation.device.plugin.lazy
import com.bratelor.smartclient.restclient.operation.device.preference.DevicePreferencePluginOperations
import com.bratelor.smartclient.restclient.operation.device.preference.lazy
import com.bratelor.smartclient.restclient.operation.device.presentation.DevicePresentationPluginOperations
import com.bratelor.smartclient.restclient.operation.device.presentation.lazy
import com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations
import com.bratelor.smartclient.restclient.operation.device.virtual.lazy
import com.bratelor.smartclient.restclient.operation.device.warranty.DeviceWarrantyPluginOperations
import com.bratelor.smartclient.restclient.operation.device.warranty.lazy
import com.bratelor.smartclient.restclient.operation.discovery.DiscoveryOperations
import com.bratelor.smartclient.restclient.operation.discovery.DiscoveryOperationsImpl
import com.bratelor.smartclient.restclient.operation.driversharing.DriverSharingOperations
import com.bratelor.smartclient.restclient.operation.driversharing.DriverSharingOperationsImpl
import com.bratelor.smartclient.restclient.operation.e2ee.E2eeOperations
import com.bratelor.smartclient.restclient.operation.e2ee.E2eeOperationsImpl
import com.bratelor.smartclient.restclient.operation.filelink.FileLinkOperations
import com.bratelor.smartclient.restclient.operation.filelink.FileLinkOperationsImpl
import com.bratelor.smartclient.restclient.operation.geolocation.GeolocationOperations
import com.bratelor.smartclient.restclient.operation.geolocation.GeolocationOperationsImpl
import com.bratelor.smartclient.restclient.operation.geoplace.GeoplaceOperations
import com.bratelor.smartclient.restclient.operation.geoplace.GeoplaceOperationsImpl
import com.bratelor.smartclient.restclient.operation.historian.HistorianOperations
import com.bratelor.smartclient.restclient.operation.historian.HistorianOperationsImpl
import com.bratelor.smartclient.restclient.operation.homeinsight.HomeInsightOperations
import com.bratelor.smartclient.restclient.operation.homeinsight.HomeInsightOperationsImpl
import com.bratelor.smartclient.restclient.operation.hub.HubPluginOperations
import com.bratelor.smartclient.restclient.operation.hub.HubPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.hub.api.HubApiOperations
import com.bratelor.smartclient.restclient.operation.hub.api.HubApiOperationsImpl
import com.bratelor.smartclient.restclient.operation.hub.devices.HubDevicesOperations
import com.bratelor.smartclient.restclient.operation.hub.devices.HubDevicesOperationsImpl
import com.bratelor.smartclient.restclient.operation.hub.group.HubGroupOperations
import com.bratelor.smartclient.restclient.operation.hub.group.HubGroupOperationsImpl
import com.bratelor.smartclient.restclient.operation.hub.info.HubInfoOperations
import com.bratelor.smartclient.restclient.operation.hub.info.HubInfoOperationsImpl
import com.bratelor.smartclient.restclient.operation.indoormap.IndoorMapOperations
import com.bratelor.smartclient.restclient.operation.indoormap.IndoorMapOperationsImpl
import com.bratelor.smartclient.restclient.operation.lighteffect.LightEffectOperations
import com.bratelor.smartclient.restclient.operation.lighteffect.LightEffectOperationsImpl
import com.bratelor.smartclient.restclient.operation.location.LocationPluginOperations
import com.bratelor.smartclient.restclient.operation.location.lazy
import com.bratelor.smartclient.restclient.operation.location.mode.ModePluginOperations
import com.bratelor.smartclient.restclient.operation.location.mode.lazy
import com.bratelor.smartclient.restclient.operation.location.room.RoomPluginOperations
import com.bratelor.smartclient.restclient.operation.location.room.lazy
import com.bratelor.smartclient.restclient.operation.logs.LogPluginOperations
import com.bratelor.smartclient.restclient.operation.logs.LogPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.matter.MatterPluginOperations
import com.bratelor.smartclient.restclient.operation.matter.MatterPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.mobile.MobileDevicePluginOperations
import com.bratelor.smartclient.restclient.operation.mobile.MobileDevicePluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.notification.NotificationPluginOperations
import com.bratelor.smartclient.restclient.operation.notification.NotificationPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.onboarding.device.DeviceOnboardingPluginOperations
import com.bratelor.smartclient.restclient.operation.onboarding.device.DeviceOnboardingPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.onboarding.essential.OnboardingEssentialsPluginOperations
import com.bratelor.smartclient.restclient.operation.onboarding.essential.OnboardingEssentialsPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.pluginsupport.PluginSupportPluginOperations
import com.bratelor.smartclient.restclient.operation.pluginsupport.PluginSupportPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.plugintip.PluginTipPluginOperations
import com.bratelor.smartclient.restclient.operation.plugintip.PluginTipPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.presetroutine.PresetRoutinePluginOperations
import com.bratelor.smartclient.restclient.operation.presetroutine.PresetRoutinePluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.pushnotification.PushNotificationPluginOperations
import com.bratelor.smartclient.restclient.operation.pushnotification.PushNotificationPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.recipe.RecipePluginOperations
import com.bratelor.smartclient.restclient.operation.recipe.RecipePluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.rule.RulesPluginOperations
import com.bratelor.smartclient.restclient.operation.rule.RulesPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.scene.ScenePluginOperations
import com.bratelor.smartclient.restclient.operation.scene.ScenePluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.settings.SettingsPluginOperations
import com.bratelor.smartclient.restclient.operation.settings.SettingsPluginOperationsImpl
import com.bratelor.smartclient.restclient.operation.telemetry.TelemetryOperations
import com.bratelor.smartclient.restclient.operation.telemetry.TelemetryOperationsWrapper
import com.bratelor.smartclient.restclient.operation.voiceassistant.VoiceAssistantOperations
import com.bratelor.smartclient.restclient.operation.voiceassistant.VoiceAssistantOperationsWrapper
import com.bratelor.smartclient.restclient.operation.weather.WeatherOperations
import com.bratelor.smartclient.restclient.operation.weather.WeatherOperationsWrapper
import com.bratelor.smartclient.restclient.operation.wifilocker.WifiLockerOperations
import com.bratelor.smartclient.restclient.operation.wifilocker.WifiLockerOperationsWrapper

/**
 * Plugin-facing REST client that delegates every operation group to an implementation
 * created from [core].
 */
internal class PluginRestClientImpl(core: RestClientCore) :
    AntennaPluginOperations by AntennaPluginOperationsLazy(
        AntennaProvider(
            core
        )
    ),
    AvClipPluginOperations by AvClipPluginOperationsLazy(
        AvClipProvider(
            core
        )
    ),
    AvSourcePluginOperations by AvSourcePluginOperationsLazy(
        AvSourceProvider(
            core
        )
    ),
    AvStreamPluginOperations by AvStreamPluginOperationsLazy(
        AvStreamProvider(
            core
        )
    ),
    AvpClipPluginOperations by AvpClipPluginOperationsLazy(
        AvpClipProvider(
            core
        )
    ),
    AvpImagePluginOperations by AvpImagePluginOperationsLazy(
        AvpImageProvider(
            core
        )
    ),
    CapabilityOperations by CapabilityOperationsImpl(
        CapabilityProvider(
            core
        )
    ),
    CatalogOperations by CatalogOperationsImpl(
        CatalogProvider(
            core
        )
    ),
    CloudOperations by CloudOperationsImpl(
        CloudProvider(
            core
        )
    ),
    ConnectedServicePluginOperations by ConnectedServicePluginOperationsLazy(
        ConnectedServiceProvider(
            core
        )
    ),
    DevicePluginOperations by lazy(
        DevicePluginProvider(
            core
        )
    ),
    DeviceOnboardingPluginOperations by DeviceOnboardingPluginOperationsImpl(
        DeviceOnboardingProvider(
            core
        )
    ),
    DevicePreferencePluginOperations by lazy(
        DevicePreferenceProvider(
            core
        )
    ),
    DevicePresentationPluginOperations by lazy(
        DevicePresentationProvider(
            core
        )
    ),
    DeviceWarrantyPluginOperations by lazy(
        DeviceWarrantyProvider(
            core
        )
    ),
    DiscoveryOperations by DiscoveryOperationsImpl(
        DiscoveryProvider(
            core
        )
    ),
    DriverSharingOperations by DriverSharingOperationsImpl(
        DriverSharingProvider(
            core
        )
    ),
    E2eeOperations by E2eeOperationsImpl(
        E2eeProvider(
            core
        )
    ),
    FileLinkOperations by FileLinkOperationsImpl(
        FileLinkProvider(
            core
        )
    ),
    GeolocationOperations by GeolocationOperationsImpl(
        GeolocationProvider(
            core
        )
    ),
    GeoplaceOperations by GeoplaceOperationsImpl(
        GeoplaceProvider(
            core
        )
    ),
    HistorianOperations by HistorianOperationsImpl(
        HistorianProvider(
            core
        )
    ),
    HomeInsightOperations by HomeInsightOperationsImpl(
        HomeInsightProvider(
            core
        )
    ),
    HubApiOperations by HubApiOperationsImpl(
        HubApiProvider(
            core
        )
    ),
    HubDevicesOperations by HubDevicesOperationsImpl(
        HubDevicesProvider(
            core
        )
    ),
    HubGroupOperations by HubGroupOperationsImpl(
        HubGroupProvider(
            core
        )
    ),
    HubInfoOperations by HubInfoOperationsImpl(
        HubInfoProvider(
            core
        )
    ),
    HubPluginOperations by HubPluginOperationsImpl(
        HubPluginProvider(
            core
        )
    ),
    IndoorMapOperations by IndoorMapOperationsImpl(
        IndoorMapProvider(
            core
        )
    ),
    InstalledEndpointAppPluginOperations by InstalledEndpointAppPluginOperationsLazy(
        InstalledEndpointAppProvider(
            core
        )
    ),
    IrDevicePluginOperations by lazy(
        IrDevicePluginProvider(
            core
        )
    ),
    LightEffectOperations by LightEffectOperationsImpl(
        LightEffectProvider(
            core
        )
    ),
    LocationPluginOperations by lazy(
        LocationPluginProvider(
            core
        )
    ),
    LogPluginOperations by LogPluginOperationsImpl(
        LogPluginProvider(
            core
        )
    ),
    MatterPluginOperations by MatterPluginOperationsImpl(
        MatterProvider(
            core
        )
    ),
    MobileDevicePluginOperations by MobileDevicePluginOperationsImpl(
        MobileDeviceProvider(
            core
        )
    ),
    ModePluginOperations by lazy(
        ModePluginProvider(
            core
        )
    ),
    NotificationPluginOperations by NotificationPluginOperationsImpl(
        NotificationProvider(
            core
        )
    ),
    OnboardingEssentialsPluginOperations by OnboardingEssentialsPluginOperationsImpl(
        OnboardingEssentialsProvider(
            core
        )
    ),
    PluginSupportPluginOperations by PluginSupportPluginOperationsImpl(
        PluginSupportProvider(
            core
        )
    ),
    PluginTipPluginOperations by PluginTipPluginOperationsImpl(
        PluginTipProvider(
            core
        )
    ),
    PresetRoutinePluginOperations by PresetRoutinePluginOperationsImpl(
        PresetRoutineProvider(
            core
        )
    ),
    PushNotificationPluginOperations by PushNotificationPluginOperationsImpl(
        PushNotificationProvider(
            core
        )
    ),
    RecipePluginOperations by RecipePluginOperationsImpl(
        RecipeProvider(
            core
        )
    ),
    RoomPluginOperations by lazy(
        RoomPluginProvider(
            core
        )
    ),
    RulesPluginOperations by RulesPluginOperationsImpl(
        RulesProvider(
            core
        )
    ),
    ScenePluginOperations by ScenePluginOperationsImpl(
        SceneProvider(
            core
        )
    ),
    SettingsPluginOperations by SettingsPluginOperationsImpl(
        SettingsProvider(
            core
        )
    ),
    TelemetryOperations by TelemetryOperationsWrapper(
        TelemetryProvider(
            core
        )
    ),
    ViperPluginOperations by ViperPluginOperationsLazy(
        ViperProvider(
            core
        )
    ),
    VirtualDevicePluginOperations by lazy(
        VirtualDevicePluginProvider(
            core
        )
    ),
    VoiceAssistantOperations by VoiceAssistantOperationsWrapper(
        VoiceAssistantProvider(
            core
        )
    ),
    WeatherOperations by WeatherOperationsWrapper(
        WeatherProvider(
            core
        )
    ),
    WifiLockerOperations by WifiLockerOperationsWrapper(
        WifiLockerProvider(
            core
        )
    )
