/*
 * Builds the client's repository objects on demand and keeps each one for the life of the holder.
 * Every property is a Kotlin lazy delegate. Its factory call runs once during construction, in
 * declaration order, and returns the function that lazy runs on the first read of that property.
 * Each factory gets only the constructor dependencies it names. Most also get the shared
 * repositories list, and several get the holder itself, so a repository can reach others here and
 * have them built in turn. Constructor parameters are not stored as properties, so only these
 * initializer expressions can see them.
 */
package com.bratelor.smartclient.restclient.internal

import com.google.gson.Gson
import com.bratelor.smartclient.common.internal.TelemetryNetworkProvider
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.device.DeviceApi
import com.bratelor.smartclient.restclient.internal.device.DeviceCommandApi
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.retrofit.ServiceClients
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import app.result.UuidProvider
import callback.ActionCallback
import config.Configuration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The annotation suppresses the named static-analysis warning for this class. All fourteen
 * constructor parameters are plain parameters, not val properties, so a method added to this class
 * could not read them; a new repository must capture what it needs through its own factory call
 * below. retrofits and the repositories list reach most factories. uuidProvider, endpoints,
 * deviceIdProvider, cloudDeviceService and globalDeviceService each reach exactly one factory, and
 * gson reaches two.
 */
@Suppress("TooManyFunctions")
internal class RepositoryHolder(
    repositories: CopyOnWriteArrayList<Any>,
    publicRepos: PublicRepositoryHolder,
    protectedRepos: ProtectedRepositoryHolder,
    retrofits: Retrofits,
    smartClientMetadataHelper: TelemetryNetworkProvider,
    configuration: Configuration,
    suspendingPageRequester: CoreHooks,
    cloudDeviceService: DeviceCommandApi,
    globalDeviceService: DeviceApi,
    localeManager: RestClientManagerContract,
    gson: Gson,
    deviceIdProvider: ActionCallback,
    uuidProvider: UuidProvider,
    endpoints: ServiceClients
) {
    /**
     * lazy is given the function that the factory returned, not a repository. With no mode
     * argument, Kotlin uses its synchronized mode. If several threads read the property for the
     * first time together, one runs the function and the others wait and receive the same
     * instance. If the function throws, nothing is cached, and the next read runs it again.
     */
    val androidAutoRepository by lazy(androidAutoRepositoryInitializer(this, repositories))
    /**
     * The factory receives this holder while the constructor is still assigning delegates, and the
     * delegates declared further down are not yet in place at that moment. A factory given the
     * holder must therefore wait to read the holder's properties until the returned function runs
     * at first access, when every delegate exists.
     */
    val antennaPluginRepository by lazy(antennaPluginRepositoryInitializer(this, repositories))
    /**
     * A repository built from the holder may read other properties here when it is first built.
     * Those reads must not loop back to a property that is still being built. A synchronized lazy
     * that asks for its own value on the same thread runs its initializer again instead of
     * waiting, and it keeps recursing until the stack overflows.
     */
    val automationRepository by lazy(automationRepositoryInitializer(this, repositories))
    val avClipPluginRepository by lazy(avClipPluginRepositoryInitializer(this, repositories))
    val avpClipPluginRepository by lazy(avpClipPluginRepositoryInitializer(this, repositories))
    val avEncryptionRepository by lazy(avEncryptionRepositoryInitializer(this, repositories))
    val avpImagePluginRepository by lazy(avpImagePluginRepositoryInitializer(this, repositories))
    val avSourcePluginRepository by lazy(avSourcePluginRepositoryInitializer(this, repositories))
    val avSourceRepository by lazy(avSourceRepositoryInitializer(this, repositories))
    val avStreamPluginRepository by lazy(avStreamPluginRepositoryInitializer(this, repositories))
    /**
     * Unlike the holder-based properties around it, this factory gets protectedRepos in place of
     * the holder, together with the shared list.
     */
    val bleRepository by lazy(bleRepositoryInitializer(protectedRepos, repositories))
    val capabilityPluginRepository by lazy(capabilityPluginRepositoryInitializer(this, repositories))
    val catalogPluginRepository by lazy(catalogPluginRepositoryInitializer(this, repositories))
    val cloudPluginRepository by lazy(cloudPluginRepositoryInitializer(this, repositories))
    val connectedServicePluginRepository by lazy(connectedServicePluginRepositoryInitializer(this, repositories))
    val deviceOnboardingPluginRepository by lazy(deviceOnboardingPluginRepositoryInitializer(this, repositories))
    val devicePluginRepository by lazy(devicePluginRepositoryInitializer(this, repositories))
    val devicePreferencePluginRepository by lazy(devicePreferencePluginRepositoryInitializer(this, repositories))
    val devicePresentationPluginRepository by lazy(devicePresentationPluginRepositoryInitializer(this, repositories))
    /**
     * Reading this property does not build suspendingDeviceRepository, which has its own delegate
     * and factory. That one is built only when it is itself read, or when the function here reads
     * it through the holder.
     */
    val deviceRepository by lazy(deviceRepositoryInitializer(this, repositories))
    val deviceWarrantyPluginRepository by lazy(deviceWarrantyPluginRepositoryInitializer(this, repositories))
    val discoveryPluginRepository by lazy(discoveryPluginRepositoryInitializer(this, repositories))
    val driverSharingPluginRepository by lazy(driverSharingPluginRepositoryInitializer(this, repositories))
    val e2eePluginRepository by lazy(e2eePluginRepositoryInitializer(this, repositories))
    /**
     * Any read decides when the factory's function runs, so a repository may be built long after
     * construction, or never if its property is never read.
     */
    val favoriteRepository by lazy(favoriteRepositoryInitializer(this, repositories))
    val fileLinkPluginRepository by lazy(fileLinkPluginRepositoryInitializer(this, repositories))
    val geolocationPluginRepository by lazy(geolocationPluginRepositoryInitializer(this, repositories))
    val geoplacePluginRepository by lazy(geoplacePluginRepositoryInitializer(this, repositories))
    val groovyAppRepository by lazy(groovyAppRepositoryInitializer(this, repositories))
    val historianPluginRepository by lazy(historianPluginRepositoryInitializer(this, repositories))
    val homeInsightPluginRepository by lazy(homeInsightPluginRepositoryInitializer(this, repositories))
    val hubApiPluginRepository by lazy(hubApiPluginRepositoryInitializer(this, repositories))
    val hubDevicesPluginRepository by lazy(hubDevicesPluginRepositoryInitializer(this, repositories))
    val hubGroupPluginRepository by lazy(hubGroupPluginRepositoryInitializer(this, repositories))
    val hubInfoPluginRepository by lazy(hubInfoPluginRepositoryInitializer(this, repositories))
    val hubPluginRepository by lazy(hubPluginRepositoryInitializer(this, repositories))
    /**
     * Takes both the holder and protectedRepos, so the repository can draw on properties of this
     * holder as well as on that separate object. legacyDeviceRepository receives the same pair.
     */
    val hubRepository by lazy(hubRepositoryInitializer(this, protectedRepos, repositories))
    val indoorMapPluginRepository by lazy(indoorMapPluginRepositoryInitializer(this, repositories))
    val installedEndpointAppPluginRepository by lazy(installedEndpointAppPluginRepositoryInitializer(this, repositories))
    val irDevicePluginRepository by lazy(irDevicePluginRepositoryInitializer(this, repositories))
    val legacyDeviceRepository by lazy(legacyDeviceRepositoryInitializer(this, protectedRepos, repositories))
    val lightEffectPluginRepository by lazy(lightEffectPluginRepositoryInitializer(this, repositories))
    /**
     * Built from protectedRepos and the list, with no holder. Its suspending counterpart, further
     * down, is the only private property in the class.
     */
    val locationGroupRepository by lazy(locationGroupRepositoryInitializer(protectedRepos, repositories))
    val locationPluginRepository by lazy(locationPluginRepositoryInitializer(this, repositories))
    /**
     * Receives publicRepos instead of the holder. userRepository near the end and
     * suspendingUserRepository follow the same pattern, with publicRepos and the list.
     */
    val locationRepository by lazy(locationRepositoryInitializer(publicRepos, repositories))
    val locksmithRepository by lazy(locksmithRepositoryInitializer(this, repositories))
    val logPluginRepository by lazy(logPluginRepositoryInitializer(this, repositories))
    val logRepository by lazy(logRepositoryInitializer(this, repositories))
    val matterPluginRepository by lazy(matterPluginRepositoryInitializer(this, repositories))
    val mobileDevicePluginRepository by lazy(mobileDevicePluginRepositoryInitializer(this, repositories))
    val modePluginRepository by lazy(modePluginRepositoryInitializer(this, repositories))
    val notificationPluginRepository by lazy(notificationPluginRepositoryInitializer(this, repositories))
    /**
     * Same argument pattern as bleRepository: protectedRepos and the list, with no holder.
     */
    val ocfDeviceRepository by lazy(ocfDeviceRepositoryInitializer(protectedRepos, repositories))
    val onboardingEssentialsPluginRepository by lazy(onboardingEssentialsPluginRepositoryInitializer(this, repositories))
    val pluginSupportPluginRepository by lazy(pluginSupportPluginRepositoryInitializer(this, repositories))
    val pluginTipPluginRepository by lazy(pluginTipPluginRepositoryInitializer(this, repositories))
    val presetRoutinePluginRepository by lazy(presetRoutinePluginRepositoryInitializer(this, repositories))
    val pushNotificationPluginRepository by lazy(pushNotificationPluginRepositoryInitializer(this, repositories))
    /**
     * Similarly named properties, such as this one and pushNotificationPluginRepository above,
     * have separate delegates and factories. Each is built independently of the other.
     */
    val pushNotificationRepository by lazy(pushNotificationRepositoryInitializer(this, repositories))
    val recipePluginRepository by lazy(recipePluginRepositoryInitializer(this, repositories))
    val roomPluginRepository by lazy(roomPluginRepositoryInitializer(this, repositories))
    /**
     * The only holder-based property that is also given publicRepos.
     */
    val roomRepository by lazy(roomRepositoryInitializer(this, publicRepos, repositories))
    val rulesPluginRepository by lazy(rulesPluginRepositoryInitializer(this, repositories))
    val rulesRepository by lazy(rulesRepositoryInitializer(this, repositories))
    val scenePluginRepository by lazy(scenePluginRepositoryInitializer(this, repositories))
    val sceneRepository by lazy(sceneRepositoryInitializer(this, repositories))
    val settingsPluginRepository by lazy(settingsPluginRepositoryInitializer(this, repositories))
    val shpDeviceRepository by lazy(shpDeviceRepositoryInitializer(this, repositories))
    val streamRepository by lazy(streamRepositoryInitializer(this, repositories))
    /**
     * From here through suspendingZwaveRepository, every property is a suspending variant. Most of
     * their factories take retrofits where the properties above take the holder. Among them, only
     * suspendingOwnershipTransferRepository is also given the holder.
     */
    val suspendingAccountLinkingRepository by lazy(suspendingAccountLinkingRepositoryInitializer(retrofits, repositories))
    /**
     * Built from protectedRepos rather than retrofits. Several later suspending properties follow
     * this pattern, among them the BLE device, cloud, Matter, OCF device and Viper ones.
     */
    val suspendingAmigoRepository by lazy(suspendingAmigoRepositoryInitializer(protectedRepos, repositories))
    val suspendingAndroidAutoRepository by lazy(suspendingAndroidAutoRepositoryInitializer(retrofits, repositories))
    val suspendingAntennaPluginRepository by lazy(suspendingAntennaPluginRepositoryInitializer(retrofits, repositories))
    val suspendingAntennaRepository by lazy(suspendingAntennaRepositoryInitializer(retrofits, repositories))
    /**
     * This is one of four factories handed the TelemetryNetworkProvider named
     * smartClientMetadataHelper, and one of three handed configuration. Only this call receives
     * both.
     */
    val suspendingAutomationRepository by lazy(suspendingAutomationRepositoryInitializer(retrofits, smartClientMetadataHelper, configuration, repositories))
    val suspendingAvCameraCommandRepository by lazy(suspendingAvCameraCommandRepositoryInitializer(retrofits, repositories))
    val suspendingAvClipPluginRepository by lazy(suspendingAvClipPluginRepositoryInitializer(retrofits, repositories))
    /**
     * Also gets the CoreHooks object passed in as suspendingPageRequester. Every factory that
     * receives it belongs to a suspending property.
     */
    val suspendingAvpClipPluginRepository by lazy(suspendingAvpClipPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingAvpClipRepository by lazy(suspendingAvpClipRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingAvClipRepository by lazy(suspendingAvClipRepositoryInitializer(retrofits, repositories))
    val suspendingAvEncryptionRepository by lazy(suspendingAvEncryptionRepositoryInitializer(retrofits, repositories))
    val suspendingAvpImagePluginRepository by lazy(suspendingAvpImagePluginRepositoryInitializer(retrofits, repositories))
    val suspendingAvpImageRepository by lazy(suspendingAvpImageRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingAvImageRepository by lazy(suspendingAvImageRepositoryInitializer(retrofits, repositories))
    val suspendingAvSourcePluginRepository by lazy(suspendingAvSourcePluginRepositoryInitializer(retrofits, repositories))
    val suspendingAvSourceRepository by lazy(suspendingAvSourceRepositoryInitializer(retrofits, repositories))
    val suspendingAvStreamPluginRepository by lazy(suspendingAvStreamPluginRepositoryInitializer(retrofits, repositories))
    val suspendingAvStreamRepository by lazy(suspendingAvStreamRepositoryInitializer(retrofits, repositories))
    val suspendingAvTokenRepository by lazy(suspendingAvTokenRepositoryInitializer(retrofits, repositories))
    val suspendingAvUserRepository by lazy(suspendingAvUserRepositoryInitializer(retrofits, repositories))
    val suspendingAvZoneRepository by lazy(suspendingAvZoneRepositoryInitializer(retrofits, repositories))
    /**
     * One of five factories not handed the shared repositories list. The others are the suspending
     * getting-started plugin, location, rules and summary repositories.
     */
    val suspendingB2bPlcmRepository by lazy(suspendingB2bPlcmRepositoryInitializer(retrofits, suspendingPageRequester))
    val suspendingBleDeviceRepository by lazy(suspendingBleDeviceRepositoryInitializer(protectedRepos, repositories))
    val suspendingBixbyRepository by lazy(suspendingBixbyRepositoryInitializer(retrofits, repositories))
    val suspendingBroadlinkRepository by lazy(suspendingBroadlinkRepositoryInitializer(retrofits, repositories))
    val suspendingCalmOnboardingRepository by lazy(suspendingCalmOnboardingRepositoryInitializer(retrofits, repositories))
    val suspendingCameraRepository by lazy(suspendingCameraRepositoryInitializer(retrofits, repositories))
    val suspendingCapabilityPluginRepository by lazy(suspendingCapabilityPluginRepositoryInitializer(retrofits, repositories))
    val suspendingCatalogPluginRepository by lazy(suspendingCatalogPluginRepositoryInitializer(retrofits, repositories))
    val suspendingCatalogRepository by lazy(suspendingCatalogRepositoryInitializer(retrofits, protectedRepos, repositories))
    val suspendingCategoriesRepository by lazy(suspendingCategoriesRepositoryInitializer(retrofits, repositories))
    val suspendingCloudPluginRepository by lazy(suspendingCloudPluginRepositoryInitializer(retrofits, repositories))
    /**
     * Built from protectedRepos, while suspendingCloudPluginRepository just above is built from
     * retrofits.
     */
    val suspendingCloudRepository by lazy(suspendingCloudRepositoryInitializer(protectedRepos, repositories))
    val suspendingConnectedServicePluginRepository by lazy(suspendingConnectedServicePluginRepositoryInitializer(retrofits, repositories))
    val suspendingConnectedServiceRepository by lazy(suspendingConnectedServiceRepositoryInitializer(protectedRepos, repositories))
    val suspendingDetailsPageRepository by lazy(suspendingDetailsPageRepositoryInitializer(retrofits, repositories))
    val suspendingDeviceCategoryRepository by lazy(suspendingDeviceCategoryRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingDeviceClientRepository by lazy(suspendingDeviceClientRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingDeviceOnboardingPluginRepository by lazy(suspendingDeviceOnboardingPluginRepositoryInitializer(retrofits, repositories))
    val suspendingDeviceOnboardingRepository by lazy(suspendingDeviceOnboardingRepositoryInitializer(protectedRepos, repositories))
    val suspendingDevicePluginRepository by lazy(suspendingDevicePluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingDevicePreferencePluginRepository by lazy(suspendingDevicePreferencePluginRepositoryInitializer(retrofits, repositories))
    val suspendingDevicePresentationPluginRepository by lazy(suspendingDevicePresentationPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingDevicePresentationRepository by lazy(suspendingDevicePresentationRepositoryInitializer(protectedRepos, repositories))
    /**
     * The widest factory call here. It is the only one given cloudDeviceService and
     * globalDeviceService, alongside retrofits, the page requester, protectedRepos and the list.
     * The arguments are positional, so their order must match the factory's parameter order.
     */
    val suspendingDeviceRepository by lazy(suspendingDeviceRepositoryInitializer(cloudDeviceService, retrofits, globalDeviceService, suspendingPageRequester, protectedRepos, repositories))
    val suspendingDeviceWarrantyPluginRepository by lazy(suspendingDeviceWarrantyPluginRepositoryInitializer(retrofits, repositories))
    val suspendingDiscoveryPluginRepository by lazy(suspendingDiscoveryPluginRepositoryInitializer(retrofits, repositories))
    val suspendingDiscoveryRepository by lazy(suspendingDiscoveryRepositoryInitializer(protectedRepos, repositories))
    val suspendingDriverSharingPluginRepository by lazy(suspendingDriverSharingPluginRepositoryInitializer(retrofits, repositories))
    val suspendingE2eePluingRepository by lazy(suspendingE2eePluingRepositoryInitializer(retrofits, repositories))
    val suspendingE2eeRepository by lazy(suspendingE2eeRepositoryInitializer(retrofits, repositories))
    val suspendingEulaRepository by lazy(suspendingEulaRepositoryInitializer(retrofits, repositories))
    val suspendingFavoriteRepository by lazy(suspendingFavoriteRepositoryInitializer(retrofits, repositories))
    val suspendingFileLinkPluginRepository by lazy(suspendingFileLinkPluginRepositoryInitializer(retrofits, repositories))
    val suspendingGdprRepository by lazy(suspendingGdprRepositoryInitializer(retrofits, repositories))
    val suspendingGeolocationPluginRepository by lazy(suspendingGeolocationPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingGeolocationRepository by lazy(suspendingGeolocationRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingGeoplacePluginRepository by lazy(suspendingGeoplacePluginRepositoryInitializer(retrofits, repositories))
    val suspendingGeoplaceRepository by lazy(suspendingGeoplaceRepositoryInitializer(retrofits, repositories))
    /**
     * Receives retrofits alone, with no list; suspendingSummaryRepository is built the same way.
     */
    val suspendingGettingStartedPluginRepository by lazy(suspendingGettingStartedPluginRepositoryInitializer(retrofits))
    val suspendingGettingStartedRepository by lazy(suspendingGettingStartedRepositoryInitializer(retrofits, repositories))
    val suspendingGroovyAppRepository by lazy(suspendingGroovyAppRepositoryInitializer(retrofits, repositories))
    val suspendingHipRepository by lazy(suspendingHipRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingHistorianPluginRepository by lazy(suspendingHistorianPluginRepositoryInitializer(retrofits, repositories))
    /**
     * Pairs retrofits with publicRepos. suspendingRoomRepository does the same, with the page
     * requester added.
     */
    val suspendingHistorianRepository by lazy(suspendingHistorianRepositoryInitializer(retrofits, publicRepos, repositories))
    val suspendingHomeInsightPluginRepository by lazy(suspendingHomeInsightPluginRepositoryInitializer(retrofits, repositories))
    val suspendingHomeInsightRepository by lazy(suspendingHomeInsightRepositoryInitializer(retrofits, repositories))
    val suspendingHubApiPluginRepository by lazy(suspendingHubApiPluginRepositoryInitializer(retrofits, repositories))
    val suspendingHubApiRepository by lazy(suspendingHubApiRepositoryInitializer(retrofits, repositories))
    val suspendingHubDevicesPluginRepository by lazy(suspendingHubDevicesPluginRepositoryInitializer(retrofits, repositories))
    val suspendingHubEdgeRepository by lazy(suspendingHubEdgeRepositoryInitializer(retrofits, repositories))
    val suspendingHubGroupPluginRepository by lazy(suspendingHubGroupPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingHubGroupRepository by lazy(suspendingHubGroupRepositoryInitializer(protectedRepos, repositories))
    val suspendingHubInfoRepository by lazy(suspendingHubInfoRepositoryInitializer(retrofits, repositories))
    val suspendingHubInfoPluginRepository by lazy(suspendingHubInfoPluginRepositoryInitializer(retrofits, repositories))
    val suspendingHubPluginRepository by lazy(suspendingHubPluginRepositoryInitializer(retrofits, repositories))
    /**
     * One of the suspending factories given both retrofits and protectedRepos. The catalog, legacy
     * device, device and suspendingZwaveRepository factories are the others.
     */
    val suspendingHubRepository by lazy(suspendingHubRepositoryInitializer(retrofits, protectedRepos, repositories))
    val suspendingIdentityRepository by lazy(suspendingIdentityRepositoryInitializer(retrofits, repositories))
    val suspendingIndoorMapPluginRepository by lazy(suspendingIndoorMapPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingIndoorMapRepository by lazy(suspendingIndoorMapRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingInstalledEndpointAppPluginRepository by lazy(suspendingInstalledEndpointAppPluginRepositoryInitializer(retrofits, repositories))
    /**
     * Gets the Gson instance from the constructor. suspendingPetitionRepository is the only other
     * factory that does, and it uses the same argument order.
     */
    val suspendingInvitationRepository by lazy(suspendingInvitationRepositoryInitializer(retrofits, suspendingPageRequester, gson, repositories))
    val suspendingIrDevicePluginRepository by lazy(suspendingIrDevicePluginRepositoryInitializer(retrofits, repositories))
    val suspendingIrDeviceRepository by lazy(suspendingIrDeviceRepositoryInitializer(retrofits, repositories))
    val suspendingLegacyDeviceRepository by lazy(suspendingLegacyDeviceRepositoryInitializer(retrofits, protectedRepos, repositories))
    val suspendingLightEffectPluginRepository by lazy(suspendingLightEffectPluginRepositoryInitializer(retrofits, repositories))
    val suspendingLightEffectRepository by lazy(suspendingLightEffectRepositoryInitializer(retrofits, repositories))
    /**
     * Unlike every other property, this one is private, so only code inside this class can trigger
     * its initializer.
     */
    private val suspendingLocationGroupRepository by lazy(suspendingLocationGroupRepositoryInitializer(protectedRepos, repositories))
    val suspendingLocationPluginRepository by lazy(suspendingLocationPluginRepositoryInitializer(retrofits, repositories))
    /**
     * Takes publicRepos and the page requester, but, unlike suspendingRoomRepository, not the
     * shared list.
     */
    val suspendingLocationRepository by lazy(suspendingLocationRepositoryInitializer(retrofits, suspendingPageRequester, publicRepos))
    val suspendingLocksmithRepository by lazy(suspendingLocksmithRepositoryInitializer(retrofits, repositories))
    val suspendingLogPluginRepository by lazy(suspendingLogPluginRepositoryInitializer(retrofits, repositories))
    val suspendingLogRepository by lazy(suspendingLogRepositoryInitializer(retrofits, repositories))
    val suspendingLoginDiscoveryRepository by lazy(suspendingLoginDiscoveryRepositoryInitializer(retrofits, repositories))
    val suspendingMatterPluginRepository by lazy(suspendingMatterPluginRepositoryInitializer(retrofits, repositories))
    val suspendingMatterRepository by lazy(suspendingMatterRepositoryInitializer(protectedRepos, repositories))
    val suspendingMcsRepository by lazy(suspendingMcsRepositoryInitializer(retrofits, repositories))
    val suspendingMessageGroupsRepository by lazy(suspendingMessageGroupsRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingMobileDevicePluginRepository by lazy(suspendingMobileDevicePluginRepositoryInitializer(retrofits, repositories))
    /**
     * The only factory given deviceIdProvider, an ActionCallback. It also receives the metadata
     * helper, which is placed ahead of retrofits in this call.
     */
    val suspendingMobileDeviceRepository by lazy(suspendingMobileDeviceRepositoryInitializer(deviceIdProvider, smartClientMetadataHelper, retrofits, repositories))
    val suspendingModePluginRepository by lazy(suspendingModePluginRepositoryInitializer(retrofits, repositories))
    val suspendingModeRepository by lazy(suspendingModeRepositoryInitializer(retrofits, repositories))
    val suspendingMqttRepository by lazy(suspendingMqttRepositoryInitializer(retrofits, repositories))
    val suspendingNodeOperationalCertificateRepository by lazy(suspendingNodeOperationalCertificateRepositoryInitializer(retrofits, repositories))
    val suspendingNotificationPluginRepository by lazy(suspendingNotificationPluginRepositoryInitializer(retrofits, repositories))
    val suspendingOcfDeviceRepository by lazy(suspendingOcfDeviceRepositoryInitializer(protectedRepos, repositories))
    val suspendingOcfDeviceGroupRepository by lazy(suspendingOcfDeviceGroupRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingOnboardingEssentialsPluginRepository by lazy(suspendingOnboardingEssentialsPluginRepositoryInitializer(retrofits, repositories))
    val suspendingOnboardingEssentialsRepository by lazy(suspendingOnboardingEssentialsRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingOwnershipRepository by lazy(suspendingOwnershipRepositoryInitializer(retrofits, repositories))
    /**
     * The only suspending factory given the holder, so the repository it builds may read other
     * properties here. Any of those initializers reading this property in turn would close the
     * cycle described for the holder-based properties above.
     */
    val suspendingOwnershipTransferRepository by lazy(suspendingOwnershipTransferRepositoryInitializer(retrofits, this, suspendingPageRequester, repositories))
    val suspendingPetCareRepository by lazy(suspendingPetCareRepositoryInitializer(retrofits, repositories))
    val suspendingPetitionRepository by lazy(suspendingPetitionRepositoryInitializer(retrofits, suspendingPageRequester, gson, repositories))
    val suspendingPlcmRepository by lazy(suspendingPlcmRepositoryInitializer(retrofits, repositories))
    /**
     * Receives configuration between retrofits and the list, as
     * suspendingPluginTipPluginRepository does on the next line.
     */
    val suspendingPluginSupportPluginRepository by lazy(suspendingPluginSupportPluginRepositoryInitializer(retrofits, configuration, repositories))
    val suspendingPluginTipPluginRepository by lazy(suspendingPluginTipPluginRepositoryInitializer(retrofits, configuration, repositories))
    val suspendingPresetAutomationRepository by lazy(suspendingPresetAutomationRepositoryInitializer(retrofits, repositories))
    val suspendingPresetRoutinePluginRepository by lazy(suspendingPresetRoutinePluginRepositoryInitializer(retrofits, repositories))
    val suspendingPresetRoutineRepository by lazy(suspendingPresetRoutineRepositoryInitializer(retrofits, repositories))
    val suspendingPushNotificationPluginRepository by lazy(suspendingPushNotificationPluginRepositoryInitializer(retrofits, repositories))
    val suspendingPushNotificationRepository by lazy(suspendingPushNotificationRepositoryInitializer(retrofits, repositories))
    val suspendingRecipePluginRepository by lazy(suspendingRecipePluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    /**
     * Receives the metadata helper between retrofits and the list.
     */
    val suspendingRecommenderRepository by lazy(suspendingRecommenderRepositoryInitializer(retrofits, smartClientMetadataHelper, repositories))
    val suspendingRoomPluginRepository by lazy(suspendingRoomPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingRoomRepository by lazy(suspendingRoomRepositoryInitializer(retrofits, suspendingPageRequester, publicRepos, repositories))
    val suspendingRoutineTemplateRepository by lazy(suspendingRoutineTemplateRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingRulesPluginRepository by lazy(suspendingRulesPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    /**
     * Unlike suspendingRulesPluginRepository just above, this factory is not given the shared
     * list.
     */
    val suspendingRulesRepository by lazy(suspendingRulesRepositoryInitializer(retrofits, suspendingPageRequester))
    val suspendingScenePluginRepository by lazy(suspendingScenePluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingSceneRepository by lazy(suspendingSceneRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingSecurityRepository by lazy(suspendingSecurityRepositoryInitializer(retrofits, repositories))
    val suspendingServiceInformationRepository by lazy(suspendingServiceInformationRepositoryInitializer(retrofits, repositories))
    val suspendingSettingsPluginRepository by lazy(suspendingSettingsPluginRepositoryInitializer(retrofits, repositories))
    val suspendingSettingsRepository by lazy(suspendingSettingsRepositoryInitializer(retrofits, repositories))
    val suspendingShortUrlRepository by lazy(suspendingShortUrlRepositoryInitializer(retrofits, repositories))
    val suspendingShpDeviceRepository by lazy(suspendingShpDeviceRepositoryInitializer(retrofits, repositories))
    val suspendingStoryRepository by lazy(suspendingStoryRepositoryInitializer(retrofits, repositories))
    val suspendingStreamRepository by lazy(suspendingStreamRepositoryInitializer(retrofits, repositories))
    val suspendingStrongmanRepository by lazy(suspendingStrongmanRepositoryInitializer(retrofits, repositories))
    val suspendingSuggestionRepository by lazy(suspendingSuggestionRepositoryInitializer(retrofits, repositories))
    /**
     * Built from retrofits alone.
     */
    val suspendingSummaryRepository by lazy(suspendingSummaryRepositoryInitializer(retrofits))
    val suspendingSupportTicketRepository by lazy(suspendingSupportTicketRepositoryInitializer(retrofits, repositories))
    /**
     * The only factory given uuidProvider and endpoints. It also takes the metadata helper, and
     * with five arguments it is second only to the device repository's call.
     */
    val suspendingTelemetryPluginRepository by lazy(suspendingTelemetryPluginRepositoryInitializer(retrofits, smartClientMetadataHelper, uuidProvider, endpoints, repositories))
    val suspendingTtsRepository by lazy(suspendingTtsRepositoryInitializer(retrofits, repositories))
    val suspendingUiMetadataRepository by lazy(suspendingUiMetadataRepositoryInitializer(retrofits, repositories))
    /**
     * Built from publicRepos rather than retrofits, the same source that userRepository uses.
     */
    val suspendingUserRepository by lazy(suspendingUserRepositoryInitializer(publicRepos, repositories))
    val suspendingViperPluginRepository by lazy(suspendingViperPluginRepositoryInitializer(retrofits, repositories))
    /**
     * Built from protectedRepos, while suspendingViperPluginRepository above is built from
     * retrofits.
     */
    val suspendingViperRepository by lazy(suspendingViperRepositoryInitializer(protectedRepos, repositories))
    val suspendingVirtualDevicePluginRepository by lazy(suspendingVirtualDevicePluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingVirtualDeviceRepository by lazy(suspendingVirtualDeviceRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingVoiceAssistantPluginRepository by lazy(suspendingVoiceAssistantPluginRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingVoiceAssistantRepository by lazy(suspendingVoiceAssistantRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingWallpaperRepository by lazy(suspendingWallpaperRepositoryInitializer(retrofits, repositories))
    val suspendingWeatherPluginRepository by lazy(suspendingWeatherPluginRepositoryInitializer(retrofits, repositories))
    val suspendingWeatherRepository by lazy(suspendingWeatherRepositoryInitializer(retrofits, repositories))
    val suspendingWidgetRepository by lazy(suspendingWidgetRepositoryInitializer(retrofits, suspendingPageRequester, repositories))
    val suspendingWifiLockerPluginRepository by lazy(suspendingWifiLockerPluginRepositoryInitializer(retrofits, repositories))
    val suspendingWifiLockerRepository by lazy(suspendingWifiLockerRepositoryInitializer(retrofits, repositories))
    /**
     * The last suspending property, built from retrofits and protectedRepos.
     */
    val suspendingZwaveRepository by lazy(suspendingZwaveRepositoryInitializer(retrofits, protectedRepos, repositories))
    /**
     * Although it has no suspending prefix, its factory takes retrofits rather than the holder,
     * like the suspending ones above.
     */
    val swatchRepository by lazy(swatchRepositoryInitializer(retrofits, repositories))
    /**
     * Non-suspending properties resume here, and every one from here to the end except
     * userRepository takes the holder.
     */
    val telemetryPluginRepository by lazy(telemetryPluginRepositoryInitializer(this, repositories))
    val userRepository by lazy(userRepositoryInitializer(publicRepos, repositories))
    val viperPluginRepository by lazy(viperPluginRepositoryInitializer(this, repositories))
    val virtualDevicePluginRepository by lazy(virtualDevicePluginRepositoryInitializer(this, repositories))
    val voiceAssistantPluginRepository by lazy(voiceAssistantPluginRepositoryInitializer(this, repositories))
    val weatherPluginRepository by lazy(weatherPluginRepositoryInitializer(this, repositories))
    /**
     * Delegates are assigned in declaration order. A property added anywhere in this list sees,
     * during construction, only the delegates declared above it.
     */
    val wifiLockerPluginRepository by lazy(wifiLockerPluginRepositoryInitializer(this, repositories))
}
