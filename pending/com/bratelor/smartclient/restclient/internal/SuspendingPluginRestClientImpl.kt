/*
 * Gathers the plugin-facing operation sets over a single RestClientCore, with one lazy property
 * per feature area. Every property follows the same pattern: its matching initializer function is
 * called with this wrapper while the constructor runs. The function that call returns builds the
 * operations object on first read, and the result is then cached for the wrapper's lifetime.
 * Reading one area never builds the others, so a caller pays only for the areas it touches.
 */
package com.bratelor.smartclient.restclient.internal

internal class SuspendingPluginRestClientImpl
/**
 * The internal constructor limits creation to the same module, and core is a read-only private
 * property, so a wrapper stays tied to the same RestClientCore throughout.
 */
internal constructor(private val core: RestClientCore) {
  // Kotlin's default lazy is synchronized: two threads reading a property for the first time get
  // one shared instance. If the initializer throws, the exception reaches the reader and the next
  // read tries again.
  val antennaPluginOperations: AntennaPluginOperations by
    lazy(
      antennaPluginOperationsInitializer(this)
    )
  val avClipPluginOperations: AvClipPluginOperations by
    lazy(
      avClipPluginOperationsInitializer(this)
    )
  // avpClipPluginOperations and avClipPluginOperations come from separate initializers and are
  // distinct objects; reading one does not build the other.
  val avpClipPluginOperations: AvpClipPluginOperations by
    lazy(
      avpClipPluginOperationsInitializer(this)
    )
  val avpImagePluginOperations: AvpImagePluginOperations by
    lazy(
      avpImagePluginOperationsInitializer(this)
    )
  val avSourcePluginOperations: AvSourcePluginOperations by
    lazy(
      avSourcePluginOperationsInitializer(this)
    )
  val avStreamPluginOperations: AvStreamPluginOperations by
    lazy(
      avStreamPluginOperationsInitializer(this)
    )
  val capabilityPluginOperations: CapabilityPluginOperations by
    lazy(
      capabilityPluginOperationsInitializer(this)
    )
  val catalogPluginOperations: CatalogPluginOperations by
    lazy(
      catalogPluginOperationsInitializer(this)
    )
  val cloudPluginOperations: CloudPluginOperations by
    lazy(
      cloudPluginOperationsInitializer(this)
    )
  val connectedServicePluginOperations: ConnectedServicePluginOperations by
    lazy(
      connectedServicePluginOperationsInitializer(this)
    )
  val deviceOnboardingPluginOperations: DeviceOnboardingPluginOperations by
    lazy(
      deviceOnboardingPluginOperationsInitializer(this)
    )
  // devicePluginOperations is one of several device-prefixed sets; the onboarding, preference,
  // presentation and warranty sets are each built on their own.
  val devicePluginOperations: DevicePluginOperations by
    lazy(
      devicePluginOperationsInitializer(this)
    )
  val devicePreferencePluginOperations: DevicePreferencePluginOperations by
    lazy(
      devicePreferencePluginOperationsInitializer(this)
    )
  val devicePresentationPluginOperations: DevicePresentationPluginOperations by
    lazy(
      devicePresentationPluginOperationsInitializer(this)
    )
  val deviceWarrantyPluginOperations: DeviceWarrantyPluginOperations by
    lazy(
      deviceWarrantyPluginOperationsInitializer(this)
    )
  val discoveryPluginOperations: DiscoveryPluginOperations by
    lazy(
      discoveryPluginOperationsInitializer(this)
    )
  val driverSharingPluginOperations: DriverSharingPluginOperations by
    lazy(
      driverSharingPluginOperationsInitializer(this)
    )
  val e2eePluginOperations: E2EEPluginOperations by
    lazy(
      e2eePluginOperationsInitializer(this)
    )
  val fileLinkPluginOperations: FileLinkPluginOperations by
    lazy(
      fileLinkPluginOperationsInitializer(this)
    )
  val gettingStartedPluginOperations: GettingStartedPluginOperations by
    lazy(
      gettingStartedPluginOperationsInitializer(this)
    )
  // Geolocation and geoplace are separate areas, each with its own initializer and cached
  // instance.
  val geolocationPluginOperations: GeolocationPluginOperations by
    lazy(
      geolocationPluginOperationsInitializer(this)
    )
  val geoplacePluginOperations: GeoplacePluginOperations by
    lazy(
      geoplacePluginOperationsInitializer(this)
    )
  val historianPluginOperations: HistorianPluginOperations by
    lazy(
      historianPluginOperationsInitializer(this)
    )
  val homeInsightPluginOperations: HomeInsightPluginOperations by
    lazy(
      homeInsightPluginOperationsInitializer(this)
    )
  val hubApiPluginOperations: HubApiPluginOperations by
    lazy(
      hubApiPluginOperationsInitializer(this)
    )
  val hubDevicesPluginOperations: HubDevicesPluginOperations by
    lazy(
      hubDevicesPluginOperationsInitializer(this)
    )
  val hubGroupPluginOperations: HubGroupPluginOperations by
    lazy(
      hubGroupPluginOperationsInitializer(this)
    )
  val hubInfoPluginOperations: HubInfoPluginOperations by
    lazy(
      hubInfoPluginOperationsInitializer(this)
    )
  // hubPluginOperations is built apart from the hub API, devices, group and info sets above; each
  // of those has its own initializer and cached instance.
  val hubPluginOperations: HubPluginOperations by
    lazy(
      hubPluginOperationsInitializer(this)
    )
  val indoorMapPluginOperations: IndoorMapPluginOperations by
    lazy(
      indoorMapPluginOperationsInitializer(this)
    )
  val installedEndpointAppPluginOperations: InstalledEndpointAppPluginOperations by
    lazy(
      installedEndpointAppPluginOperationsInitializer(this)
    )
  val irDevicePluginOperations: IrDevicePluginOperations by
    lazy(
      irDevicePluginOperationsInitializer(this)
    )
  val lightEffectPluginOperations: LightEffectPluginOperations by
    lazy(
      lightEffectPluginOperationsInitializer(this)
    )
  val locationPluginOperations: LocationPluginOperations by
    lazy(
      locationPluginOperationsInitializer(this)
    )
  val logPluginOperations: LogPluginOperations by
    lazy(
      logPluginOperationsInitializer(this)
    )
  val matterPluginOperations: MatterPluginOperations by
    lazy(
      matterPluginOperationsInitializer(this)
    )
  val mobileDevicePluginOperations: MobileDevicePluginOperations by
    lazy(
      mobileDevicePluginOperationsInitializer(this)
    )
  val modePluginOperations: ModePluginOperations by
    lazy(
      modePluginOperationsInitializer(this)
    )
  // Notification and push notification operations are separate properties, each created only when
  // first read.
  val notificationPluginOperations: NotificationPluginOperations by
    lazy(
      notificationPluginOperationsInitializer(this)
    )
  // Built apart from deviceOnboardingPluginOperations; reading either leaves the other untouched.
  val onboardingEssentialsPluginOperations: OnboardingEssentialsPluginOperations by
    lazy(
      onboardingEssentialsPluginOperationsInitializer(this)
    )
  val pluginSupportPluginOperations: PluginSupportPluginOperations by
    lazy(
      pluginSupportPluginOperationsInitializer(this)
    )
  // Plugin support and plugin tip operations are separate sets, each created only when first read.
  val pluginTipPluginOperations: PluginTipPluginOperations by
    lazy(
      pluginTipPluginOperationsInitializer(this)
    )
  val presetRoutinePluginOperations: PresetRoutinePluginOperations by
    lazy(
      presetRoutinePluginOperationsInitializer(this)
    )
  val pushNotificationPluginOperations: PushNotificationPluginOperations by
    lazy(
      pushNotificationPluginOperationsInitializer(this)
    )
  val recipePluginOperations: RecipePluginOperations by
    lazy(
      recipePluginOperationsInitializer(this)
    )
  val roomPluginOperations: RoomPluginOperations by
    lazy(
      roomPluginOperationsInitializer(this)
    )
  val rulesPluginOperations: RulesPluginOperations by
    lazy(
      rulesPluginOperationsInitializer(this)
    )
  val scenePluginOperations: ScenePluginOperations by
    lazy(
      scenePluginOperationsInitializer(this)
    )
  val settingsPluginOperations: SettingsPluginOperations by
    lazy(
      settingsPluginOperationsInitializer(this)
    )
  val telemetryPluginOperations: TelemetryPluginOperations by
    lazy(
      telemetryPluginOperationsInitializer(this)
    )
  val viperPluginOperations: ViperPluginOperations by
    lazy(
      viperPluginOperationsInitializer(this)
    )
  val virtualDevicePluginOperations: VirtualDevicePluginOperations by
    lazy(
      virtualDevicePluginOperationsInitializer(this)
    )
  val voiceAssistantPluginOperations: VoiceAssistantPluginOperations by
    lazy(
      voiceAssistantPluginOperationsInitializer(this)
    )
  val weatherPluginOperations: WeatherPluginOperations by
    lazy(
      weatherPluginOperationsInitializer(this)
    )
  // A new feature area fits the same scheme: a by-lazy property whose initializer function takes
  // this wrapper. Once built, each instance stays referenced as long as the wrapper is.
  val wifiLockerPluginOperations: WifiLockerPluginOperations by
    lazy(
      wifiLockerPluginOperationsInitializer(this)
    )
}
