/*
 * Groups the client's suspending API surfaces into one object, where each property hands out a
 * repository for one area of the API and every repository is built by its MakeSuspending factory
 * from the same core passed to the constructor. A repository is created the first time its
 * property is read and the stored instance is returned on every later read, so building this
 * object does no per-repository work and areas that are never read are never built. No property
 * reads another, so they can be touched in any order. Every factory receives the same core
 * reference, so any state carried by that core object is seen by all repositories built from it.
 */
package com.bratelor.smartclient.restclient.internal

/**
 * Holds only the core reference plus one lazy slot per repository, and there is no teardown, so a
 * repository once built lives as long as this object does; core is public, so callers can also
 * reach it directly.
 */
internal class SuspendingRestClientImpl(
    val core: RestClientCore
) {

    /**
     * Kotlin's default lazy is synchronized: if several threads read this property before it is
     * built, only one runs MakeSuspendingAccountLinking(core) and all of them receive that same
     * instance. If the factory throws, nothing is cached and the next read runs the factory again.
     * The same holds for every property below.
     */
    val accountLinkingOperations: SuspendingAccountLinkingRepository by lazy { MakeSuspendingAccountLinking(core) }
    val amigoOperations: SuspendingAmigoRepository by lazy { MakeSuspendingAmigo(core) }
    val androidAutoOperations: SuspendingAndroidAutoRepository by lazy { MakeSuspendingAndroidAuto(core) }
    val antennaOperations: SuspendingAntennaRepository by lazy { MakeSuspendingAntenna(core) }
    /**
     * Has a separate type from presetAutomationOperations further down,
     * SuspendingAutomationRepository versus SuspendingPresetAutomationRepository, so calls for one
     * are not reachable through the other.
     */
    val automationOperations: SuspendingAutomationRepository by lazy { MakeSuspendingAutomation(core) }
    /**
     * From here through avZoneOperations there are ten separate av repositories, each with its own
     * lazy slot, so reading one does not build any of its neighbours.
     */
    val avCameraCommandOperations: SuspendingAvCameraCommandRepository by lazy { MakeSuspendingAvCameraCommand(core) }
    val avClipOperations: SuspendingAvClipRepository by lazy { MakeSuspendingAvClip(core) }
    /**
     * avpClipOperations and avpImageOperations use their own types, SuspendingAvpClipRepository
     * and SuspendingAvpImageRepository, distinct from the av clip and image types, so the two
     * pairs are not aliases and a caller must pick the matching property.
     */
    val avpClipOperations: SuspendingAvpClipRepository by lazy { MakeSuspendingAvpClip(core) }
    val avImageOperations: SuspendingAvImageRepository by lazy { MakeSuspendingAvImage(core) }
    val avpImageOperations: SuspendingAvpImageRepository by lazy { MakeSuspendingAvpImage(core) }
    val avSourceOperations: SuspendingAvSourceRepository by lazy { MakeSuspendingAvSource(core) }
    val avStreamOperations: SuspendingAvStreamRepository by lazy { MakeSuspendingAvStream(core) }
    val avTokenOperations: SuspendingAvTokenRepository by lazy { MakeSuspendingAvToken(core) }
    val avUserOperations: SuspendingAvUserRepository by lazy { MakeSuspendingAvUser(core) }
    val avZoneOperations: SuspendingAvZoneRepository by lazy { MakeSuspendingAvZone(core) }
    /**
     * A different type from plcmOperations further down, SuspendingB2bPlcmRepository versus
     * SuspendingPlcmRepository, each built by its own factory.
     */
    val b2bPlcmOperations: SuspendingB2bPlcmRepository by lazy { MakeSuspendingB2bPlcm(core) }
    val bixbyOperations: SuspendingBixbyRepository by lazy { MakeSuspendingBixby(core) }
    val bleDeviceOperations: SuspendingBleDeviceRepository by lazy { MakeSuspendingBleDevice(core) }
    val broadlinkOperations: SuspendingBroadlinkRepository by lazy { MakeSuspendingBroadlink(core) }
    val calmOnboardingOperations: SuspendingCalmOnboardingRepository by lazy { MakeSuspendingCalmOnboarding(core) }
    val cameraOperations: SuspendingCameraRepository by lazy { MakeSuspendingCamera(core) }
    val capabilityOperations: SuspendingCapabilityRepository by lazy { MakeSuspendingCapability(core) }
    val catalogOperations: SuspendingCatalogRepository by lazy { MakeSuspendingCatalog(core) }
    val categoriesOperations: SuspendingCategoriesRepository by lazy { MakeSuspendingCategories(core) }
    val cloudOperations: SuspendingCloudRepository by lazy { MakeSuspendingCloud(core) }
    val connectedServiceOperations: SuspendingConnectedServiceRepository by lazy { MakeSuspendingConnectedService(core) }
    val detailsPageOperations: SuspendingDetailsPageRepository by lazy { MakeSuspendingDetailsPage(core) }
    val deviceCategoryOperations: SuspendingDeviceCategoryRepository by lazy { MakeSuspendingDeviceCategory(core) }
    val deviceClientOperations: SuspendingDeviceClientRepository by lazy { MakeSuspendingDeviceClient(core) }
    /**
     * Plain device groups and OCF device groups come from different repository types, here and at
     * ocfDeviceGroupOperations, and likewise deviceOperations, ocfDeviceOperations and
     * legacyDeviceOperations are three unrelated slots.
     */
    val deviceGroupOperations: SuspendingDeviceGroupRepository by lazy { MakeSuspendingDeviceGroup(core) }
    val deviceOnboardingOperations: SuspendingDeviceOnboardingRepository by lazy { MakeSuspendingDeviceOnboarding(core) }
    /**
     * The property name is the bare area name while its neighbours carry a suffix, but it is built
     * the same way, from MakeSuspendingDevice with the shared core.
     */
    val deviceOperations: SuspendingDeviceRepository by lazy { MakeSuspendingDevice(core) }
    val devicePresentationOperations: SuspendingDevicePresentationRepository by lazy { MakeSuspendingDevicePresentation(core) }
    val deviceProfileOperations: SuspendingDeviceProfileRepository by lazy { MakeSuspendingDeviceProfile(core) }
    val discoveryOperations: SuspendingDiscoveryRepository by lazy { MakeSuspendingDiscovery(core) }
    /**
     * The type name spells the area as E2EE while the property uses e2ee, so search by type when
     * looking for its definition.
     */
    val e2eeOperations: SuspendingE2EERepository by lazy { MakeSuspendingE2EE(core) }
    val eulaOperations: SuspendingEulaRepository by lazy { MakeSuspendingEula(core) }
    val favoriteOperations: SuspendingFavoriteRepository by lazy { MakeSuspendingFavorite(core) }
    val gdprOperations: SuspendingGdprRepository by lazy { MakeSuspendingGdpr(core) }
    val geolocationOperations: SuspendingGeolocationRepository by lazy { MakeSuspendingGeolocation(core) }
    val geoplaceOperations: SuspendingGeoplaceRepository by lazy { MakeSuspendingGeoplace(core) }
    val gettingStartedOperations: SuspendingGettingStartedRepository by lazy { MakeSuspendingGettingStarted(core) }
    val groovyAppOperations: SuspendingGroovyAppRepository by lazy { MakeSuspendingGroovyApp(core) }
    val hipOperations: SuspendingHipRepository by lazy { MakeSuspendingHip(core) }
    val historianOperations: SuspendingHistorianRepository by lazy { MakeSuspendingHistorian(core) }
    val homeInsightOperations: SuspendingHomeInsightRepository by lazy { MakeSuspendingHomeInsight(core) }
    /**
     * The property name does not follow the type here: hubApiOperations is typed
     * SuspendingHubRepository and built by MakeSuspendingHub, while the name hubOperations is
     * taken by the management repository further down.
     */
    val hubApiOperations: SuspendingHubRepository by lazy { MakeSuspendingHub(core) }
    val hubDevicesOperations: SuspendingHubDevicesRepository by lazy { MakeSuspendingHubDevices(core) }
    val hubEdgeOperations: SuspendingHubEdgeRepository by lazy { MakeSuspendingHubEdge(core) }
    val hubGroupOperations: SuspendingHubGroupRepository by lazy { MakeSuspendingHubGroup(core) }
    val hubInfoOperations: SuspendingHubInfoRepository by lazy { MakeSuspendingHubInfo(core) }
    /**
     * Typed SuspendingHubManagementRepository and built by MakeSuspendingHubManagement, not the
     * SuspendingHubRepository that sits behind hubApiOperations, so the two hub properties are not
     * interchangeable.
     */
    val hubOperations: SuspendingHubManagementRepository by lazy { MakeSuspendingHubManagement(core) }
    val identityOperations: SuspendingIdentityRepository by lazy { MakeSuspendingIdentity(core) }
    val indoorMapOperations: SuspendingIndoorMapRepository by lazy { MakeSuspendingIndoorMap(core) }
    val installedAppConfigurationOperations: SuspendingInstalledAppConfigurationRepository by lazy { MakeSuspendingInstalledAppConfiguration(core) }
    val installedEndpointAppOperations: SuspendingInstalledEndpointAppRepository by lazy { MakeSuspendingInstalledEndpointApp(core) }
    val invitationOperations: SuspendingInvitationRepository by lazy { MakeSuspendingInvitation(core) }
    val irDeviceOperations: SuspendingIrDeviceRepository by lazy { MakeSuspendingIrDevice(core) }
    val legacyDeviceOperations: SuspendingLegacyDeviceRepository by lazy { MakeSuspendingLegacyDevice(core) }
    val lightEffectOperations: SuspendingLightEffectRepository by lazy { MakeSuspendingLightEffect(core) }
    val locationOperations: SuspendingLocationRepository by lazy { MakeSuspendingLocation(core) }
    val locksmithOperations: SuspendingLocksmithRepository by lazy { MakeSuspendingLocksmith(core) }
    val loginDiscoveryOperations: SuspendingLoginDiscoveryRepository by lazy { MakeSuspendingLoginDiscovery(core) }
    /**
     * CloudAuthenticator takes a repository of this type and calls its awaitRetry as the delay
     * between failed token refresh attempts.
     */
    val loginOperations: SuspendingLoginRepository by lazy { MakeSuspendingLogin(core) }
    val matterOperations: SuspendingMatterRepository by lazy { MakeSuspendingMatter(core) }
    val mcsOperations: SuspendingMcsRepository by lazy { MakeSuspendingMcs(core) }
    val messageGroupsOperations: SuspendingMessageGroupsRepository by lazy { MakeSuspendingMessageGroups(core) }
    val mobileDeviceOperations: SuspendingMobileDeviceRepository by lazy { MakeSuspendingMobileDevice(core) }
    val modeOperations: SuspendingModeRepository by lazy { MakeSuspendingMode(core) }
    val mqttOperations: SuspendingMqttRepository by lazy { MakeSuspendingMqtt(core) }
    val nodeOperationalCertificateOperations: SuspendingNodeOperationalCertificateRepository by lazy { MakeSuspendingNodeOperationalCertificate(core) }
    val ocfDeviceGroupOperations: SuspendingOcfDeviceGroupRepository by lazy { MakeSuspendingOcfDeviceGroup(core) }
    val ocfDeviceOperations: SuspendingOcfDeviceRepository by lazy { MakeSuspendingOcfDevice(core) }
    val onboardingEssentialsOperations: SuspendingOnboardingEssentialsRepository by lazy { MakeSuspendingOnboardingEssentials(core) }
    val ownershipOperations: SuspendingOwnershipRepository by lazy { MakeSuspendingOwnership(core) }
    /**
     * A separate type from ownershipOperations above, SuspendingOwnershipTransferRepository versus
     * SuspendingOwnershipRepository, each with its own lazy slot.
     */
    val ownershipTransferOperations: SuspendingOwnershipTransferRepository by lazy { MakeSuspendingOwnershipTransfer(core) }
    val petCareOperations: SuspendingPetCareRepository by lazy { MakeSuspendingPetCare(core) }
    val petitionOperations: SuspendingPetitionRepository by lazy { MakeSuspendingPetition(core) }
    val plcmOperations: SuspendingPlcmRepository by lazy { MakeSuspendingPlcm(core) }
    val presetAutomationOperations: SuspendingPresetAutomationRepository by lazy { MakeSuspendingPresetAutomation(core) }
    /**
     * Preset routines, preset automations and routine templates are three separate repository
     * types, here, at presetAutomationOperations and at routineTemplateOperations.
     */
    val presetRoutineOperations: SuspendingPresetRoutineRepository by lazy { MakeSuspendingPresetRoutine(core) }
    val pushNotificationOperations: SuspendingPushNotificationRepository by lazy { MakeSuspendingPushNotification(core) }
    /**
     * Another case where the property name and the type differ: recommenderOperations is typed
     * SuspendingRecommendationRepository and built by MakeSuspendingRecommendation.
     */
    val recommenderOperations: SuspendingRecommendationRepository by lazy { MakeSuspendingRecommendation(core) }
    val roomOperations: SuspendingRoomRepository by lazy { MakeSuspendingRoom(core) }
    val routineTemplateOperations: SuspendingRoutineTemplateRepository by lazy { MakeSuspendingRoutineTemplate(core) }
    val rulesOperations: SuspendingRulesRepository by lazy { MakeSuspendingRules(core) }
    val sceneOperations: SuspendingSceneRepository by lazy { MakeSuspendingScene(core) }
    val securityOperations: SuspendingSecurityRepository by lazy { MakeSuspendingSecurity(core) }
    val serviceInformationOperations: SuspendingServiceInformationRepository by lazy { MakeSuspendingServiceInformation(core) }
    val settingsOperations: SuspendingSettingsRepository by lazy { MakeSuspendingSettings(core) }
    val shortUrlOperations: SuspendingShortUrlRepository by lazy { MakeSuspendingShortUrl(core) }
    val shpDeviceOperations: SuspendingShpDeviceRepository by lazy { MakeSuspendingShpDevice(core) }
    val storyOperations: SuspendingStoryRepository by lazy { MakeSuspendingStory(core) }
    val strongmanOperations: SuspendingStrongmanRepository by lazy { MakeSuspendingStrongman(core) }
    val summaryOperations: SuspendingSummaryRepository by lazy { MakeSuspendingSummary(core) }
    val suggestionOperations: SuspendingSuggestionRepository by lazy { MakeSuspendingSuggestion(core) }
    val supportTicketOperations: SuspendingSupportTicketRepository by lazy { MakeSuspendingSupportTicket(core) }
    val telemetryOperations: SuspendingTelemetryRepository by lazy { MakeSuspendingTelemetry(core) }
    val templateEndpointAppOperations: SuspendingTemplateEndpointAppRepository by lazy { MakeSuspendingTemplateEndpointApp(core) }
    val ttsOperations: SuspendingTtsRepository by lazy { MakeSuspendingTts(core) }
    val uiMetadataOperations: SuspendingUiMetadataRepository by lazy { MakeSuspendingUiMetadata(core) }
    val userOperations: SuspendingUserRepository by lazy { MakeSuspendingUser(core) }
    val viperOperations: SuspendingViperRepository by lazy { MakeSuspendingViper(core) }
    val virtualDeviceOperations: SuspendingVirtualDeviceRepository by lazy { MakeSuspendingVirtualDevice(core) }
    val voiceAssistantOperations: SuspendingVoiceAssistantRepository by lazy { MakeSuspendingVoiceAssistant(core) }
    val wallpaperOperations: SuspendingWallpaperRepository by lazy { MakeSuspendingWallpaper(core) }
    val weatherOperations: SuspendingWeatherRepository by lazy { MakeSuspendingWeather(core) }
    val widgetOperations: SuspendingWidgetRepository by lazy { MakeSuspendingWidget(core) }
    val wifiLockerOperations: SuspendingWifiLockerRepository by lazy { MakeSuspendingWifiLocker(core) }
    /**
     * A new area is added by declaring another lazy property of this same form; within this class
     * nothing else refers to the properties, so no further registration step is needed here.
     */
    val zwaveOperations: SuspendingZwaveRepository by lazy { MakeSuspendingZwave(core) }
}
