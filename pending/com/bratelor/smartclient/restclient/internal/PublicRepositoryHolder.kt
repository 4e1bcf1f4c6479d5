/*
 * Builds the REST client's repositories on demand from Retrofit service proxies, injected services
 * and one shared SuspendingPageRequester. Each suspending repository gets services created on one
 * of the Retrofits instances. Every blocking repository except the SSE source is built on top of
 * its suspending property, so reading a blocking property first also builds the suspending one.
 * The lazy blocks capture the constructor arguments, so every wrappedFrom call receives the same
 * repositories list, whose elements are the imported CacheClearable under the alias Repository. No
 * call order is needed, because each lazy property builds whatever it reads.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.device.CloudDeviceService
import com.bratelor.smartclient.restclient.internal.device.DeviceAccessService
import com.bratelor.smartclient.restclient.internal.device.DeviceHistoryService
import com.bratelor.smartclient.restclient.internal.device.DeviceModelService
import com.bratelor.smartclient.restclient.internal.device.GlobalDeviceService
import com.bratelor.smartclient.restclient.internal.device.HubDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.PublicDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.SuspendingHubDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.SuspendingHubDeviceService
import com.bratelor.smartclient.restclient.internal.device.SuspendingPublicDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.group.DeviceGroupClientService
import com.bratelor.smartclient.restclient.internal.device.group.DeviceGroupRepository
import com.bratelor.smartclient.restclient.internal.device.group.DeviceGroupService
import com.bratelor.smartclient.restclient.internal.device.group.SuspendingDeviceGroupRepository
import com.bratelor.smartclient.restclient.internal.device.profile.DeviceProfileRepository
import com.bratelor.smartclient.restclient.internal.device.profile.DeviceProfileService
import com.bratelor.smartclient.restclient.internal.device.profile.SuspendingDeviceProfileRepository
import com.bratelor.smartclient.restclient.internal.location.PublicClientLocationService
import com.bratelor.smartclient.restclient.internal.location.PublicLocationRepository
import com.bratelor.smartclient.restclient.internal.location.PublicLocationService
import com.bratelor.smartclient.restclient.internal.location.SuspendingPublicLocationRepository
import com.bratelor.smartclient.restclient.internal.location.room.PublicRoomRepository
import com.bratelor.smartclient.restclient.internal.location.room.PublicRoomService
import com.bratelor.smartclient.restclient.internal.location.room.SuspendingPublicRoomRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Endpoints
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.rule.RulesRepository
import com.bratelor.smartclient.restclient.internal.rule.RulesService
import com.bratelor.smartclient.restclient.internal.rule.SuspendingRulesRepository
import com.bratelor.smartclient.restclient.operation.scene.SceneRepository
import com.bratelor.smartclient.restclient.internal.scene.SceneService
import com.bratelor.smartclient.restclient.internal.scene.SuspendingSceneRepository
import com.bratelor.smartclient.restclient.internal.sse.SseEventSource
import com.bratelor.smartclient.restclient.internal.sse.SseService
import com.bratelor.smartclient.restclient.internal.user.PublicUserRepository
import com.bratelor.smartclient.restclient.internal.user.PublicUserService
import com.bratelor.smartclient.restclient.internal.user.SuspendingPublicUserRepository
import da.AppInstallationRepository
import da.AppInstallationService
import da.SuspendingAppInstallationRepository
import hb.HistorianDataSource
import hb.HistorianService
import hb.PublicHistorianRepository
import lb.HubDevicesRepository
import lb.HubDevicesService
import lb.SuspendingHubDevicesRepository
import oa.CapabilityRepository
import oa.CapabilityService
import oa.SuspendingCapabilityRepository
import q8.UuidProvider
import qb.IconRepository
import qb.IconService
import qb.SuspendingIconRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import x9.InstalledAppConfigurationRepository
import x9.InstalledAppConfigurationService
import x9.SuspendingInstalledAppConfigurationRepository
import z9.InstalledEndpointAppRepository
import z9.InstalledEndpointAppService
import z9.SuspendingInstalledEndpointAppRepository
import aa.SuspendingTemplateEndpointAppRepository
import aa.TemplateEndpointAppRepository
import aa.TemplateEndpointAppService
import bd.SuspendingTelemetryRepository
import bd.TelemetryRepository
import bd.TelemetryService

// Every repository is built lazily; all but the suspending location repository are wrapped with the given repositories.
internal class PublicRepositoryHolder(
    repositories: List<Repository>,
    retrofits: Retrofits,
    suspendingPageRequester: SuspendingPageRequester,
    suspendingHubDeviceService: SuspendingHubDeviceService,
    cloudDeviceService: CloudDeviceService,
    globalDeviceService: GlobalDeviceService,
    smartClientMetadataHelper: SmartClientMetadataHelper,
    uuidProvider: UuidProvider,
    endpoints: Endpoints,
) {
    /**
     * Unlike its siblings, this instance is returned without wrappedFrom. Only
     * publicLocationRepository below wraps it, so callers of this property and of the blocking one
     * see different layers.
     */
    val suspendingPublicLocationRepository by lazy {
        // Two services feed this repository: the client one from client.clientLocationApi and the
        // public one from publicApi.api, so its calls can use two different Retrofit
        // configurations. If building it throws, the exception reaches the first reader; Kotlin's
        // lazy stores no value in that case and runs the block again on the next read.
        SuspendingPublicLocationRepository(
            retrofits.client.clientLocationApi.create(PublicClientLocationService::class.java),
            retrofits.publicApi.api.create(PublicLocationService::class.java),
            suspendingPageRequester
        )
    }

    val suspendingPublicRoomRepository by lazy {
        // Room calls go through publicApi.api and share the page requester with the other paged
        // repositories in this class.
        SuspendingPublicRoomRepository(
            retrofits.publicApi.api.create(PublicRoomService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * Built on retrofits.auth rather than publicApi, so user calls follow the auth client's
     * configuration.
     */
    val suspendingPublicUserRepository by lazy {
        // Unlike the paged repositories here, this one gets only its service and no
        // SuspendingPageRequester.
        SuspendingPublicUserRepository(
            retrofits.auth.create(PublicUserService::class.java)
        ).wrappedFrom(repositories)
    }

    /**
     * Services come from three separate Retrofit instances: model and history from
     * publicApi.deviceApi, access from client.clientDeviceApi. Moving a service to another
     * instance changes the host and client settings its calls use.
     */
    val suspendingPublicDeviceRepository by lazy {
        // cloudDeviceService and globalDeviceService are passed through unchanged from the
        // constructor, so whoever builds this holder controls their configuration. Only the model,
        // access and history services are created here.
        SuspendingPublicDeviceRepository(
            cloudDeviceService,
            retrofits.publicApi.deviceApi.create(DeviceModelService::class.java),
            retrofits.client.clientDeviceApi.create(DeviceAccessService::class.java),
            retrofits.publicApi.deviceApi.create(DeviceHistoryService::class.java),
            globalDeviceService,
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * Uses retrofits.oauthIn, the only repository here built on that instance.
     */
    val suspendingAppInstallationRepository by lazy {
        // Like the user repository, it receives no page requester.
        SuspendingAppInstallationRepository(
            retrofits.oauthIn.create(AppInstallationService::class.java)
        ).wrappedFrom(repositories)
    }

    val suspendingPublicRulesRepository by lazy {
        // Rules, scenes, capabilities, installed app configurations and device profiles are all
        // built the same way: one publicApi.api service plus the shared page requester.
        SuspendingRulesRepository(
            retrofits.publicApi.api.create(RulesService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    val suspendingPublicSceneRepository by lazy {
        SuspendingSceneRepository(
            retrofits.publicApi.api.create(SceneService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    val suspendingInstalledEndpointAppRepository by lazy {
        // Installed endpoint apps are paged through the shared requester. The template endpoint
        // apps further down are not, even though both services come from publicApi.api.
        SuspendingInstalledEndpointAppRepository(
            retrofits.publicApi.api.create(InstalledEndpointAppService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * Takes the hub device service from the constructor instead of creating one from Retrofit, so
     * its configuration is set by whoever built that service.
     */
    val suspendingHubDeviceRepository by lazy {
        SuspendingHubDeviceRepository(
            suspendingHubDeviceService,
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * Plural hubDevices is a separate repository with its own HubDevicesService. It is not the
     * same as suspendingHubDeviceRepository above.
     */
    val suspendingHubDevicesRepository by lazy {
        // Built from publicApi.api with no page requester, while the singular hub device
        // repository receives one.
        SuspendingHubDevicesRepository(
            retrofits.publicApi.api.create(HubDevicesService::class.java)
        ).wrappedFrom(repositories)
    }

    val suspendingIconRepository by lazy {
        // The icon service and the device group client service are the only two created on
        // client.clientApi. Icons use that instance alone; device groups combine it with a
        // publicApi service.
        SuspendingIconRepository(
            retrofits.client.clientApi.create(IconService::class.java)
        ).wrappedFrom(repositories)
    }

    val suspendingCapabilityRepository by lazy {
        SuspendingCapabilityRepository(
            retrofits.publicApi.api.create(CapabilityService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * HistorianDataSource serves as the suspending layer here, and publicHistorianRepository
     * builds on it like the other pairs.
     */
    val suspendingPublicHistorianRepository by lazy {
        // The service comes from publicApi.historianApi, which no other repository in this class
        // uses. Like the user and icon repositories, it takes no page requester.
        HistorianDataSource(
            retrofits.publicApi.historianApi.create(HistorianService::class.java)
        ).wrappedFrom(repositories)
    }

    val suspendingTemplateEndpointAppRepository by lazy {
        // Takes only its service, with no page requester.
        SuspendingTemplateEndpointAppRepository(
            retrofits.publicApi.api.create(TemplateEndpointAppService::class.java)
        ).wrappedFrom(repositories)
    }

    val suspendingInstalledAppConfigurationRepository by lazy {
        // Paged through the shared requester on publicApi.api, the same way as rules and scenes.
        SuspendingInstalledAppConfigurationRepository(
            retrofits.publicApi.api.create(InstalledAppConfigurationService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    val suspendingDeviceProfileRepository by lazy {
        SuspendingDeviceProfileRepository(
            retrofits.publicApi.api.create(DeviceProfileService::class.java),
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * Both services are created inside the lazy block, so neither proxy exists until this property
     * or deviceGroupRepository is first read.
     */
    val suspendingDeviceGroupRepository by lazy {
        // The two services come from different Retrofit instances (publicApi and client), so group
        // calls can reach both configurations.
        val deviceGroupService = retrofits.publicApi.api.create(DeviceGroupService::class.java)
        // clientApi here is the same Retrofit instance that builds the icon service, so any change
        // to it affects both.
        val deviceGroupClientService = retrofits.client.clientApi.create(DeviceGroupClientService::class.java)

        SuspendingDeviceGroupRepository(
            deviceGroupService,
            deviceGroupClientService,
            suspendingPageRequester,
        ).wrappedFrom(repositories)
    }

    /**
     * endpoints::dnsConfig is passed as a function reference, so the value is read each time it is
     * invoked rather than fixed when this lazy block runs.
     */
    val suspendingTelemetryRepository by lazy {
        // Only this repository receives the metadata helper and the UuidProvider. Its service
        // comes from client.clientDeviceApi, the instance that also builds the device access
        // service.
        SuspendingTelemetryRepository(
            retrofits.client.clientDeviceApi.create(TelemetryService::class.java),
            smartClientMetadataHelper,
            uuidProvider,
            endpoints::dnsConfig,
        ).wrappedFrom(repositories)
    }

    /**
     * Each blocking repository reads its suspending property, so first access here also builds
     * that instance (lazy, synchronized by default) and shares it. Except for location, the
     * suspending instance is already wrapped, and the result is wrapped a second time.
     */
    val publicLocationRepository by lazy { PublicLocationRepository(suspendingPublicLocationRepository).wrappedFrom(repositories) }

    /**
     * Room, user, device and the blocking repositories after them follow one pattern: build the
     * blocking class around the matching suspending property, then pass the result through
     * wrappedFrom(repositories).
     */
    val publicRoomRepository by lazy { PublicRoomRepository(suspendingPublicRoomRepository).wrappedFrom(repositories) }

    val publicUserRepository by lazy { PublicUserRepository(suspendingPublicUserRepository).wrappedFrom(repositories) }

    /**
     * The first read builds suspendingPublicDeviceRepository and its two Retrofit services. Later
     * reads of either property return the cached instances.
     */
    val publicDeviceRepository by lazy { PublicDeviceRepository(suspendingPublicDeviceRepository).wrappedFrom(repositories) }

    val publicRulesRepository by lazy { RulesRepository(suspendingPublicRulesRepository).wrappedFrom(repositories) }

    /**
     * SceneRepository comes from the operation.scene package, while its suspending counterpart and
     * SceneService come from internal.scene.
     */
    val publicSceneRepository by lazy { SceneRepository(suspendingPublicSceneRepository).wrappedFrom(repositories) }

    val installedEndpointAppRepository by lazy {
        InstalledEndpointAppRepository(suspendingInstalledEndpointAppRepository).wrappedFrom(repositories)
    }

    /**
     * This is the only blocking repository whose calls reach retrofits.oauthIn, through its
     * suspending layer.
     */
    val appInstallationRepository by lazy { AppInstallationRepository(suspendingAppInstallationRepository).wrappedFrom(repositories) }

    val publicHistorianRepository by lazy { PublicHistorianRepository(suspendingPublicHistorianRepository).wrappedFrom(repositories) }

    /**
     * Reading this forces suspendingHubDeviceRepository, which holds the injected
     * suspendingHubDeviceService rather than a Retrofit proxy.
     */
    val hubDeviceRepository by lazy { HubDeviceRepository(suspendingHubDeviceRepository).wrappedFrom(repositories) }

    val hubDevicesRepository by lazy { HubDevicesRepository(suspendingHubDevicesRepository).wrappedFrom(repositories) }

    /**
     * The icon layer reaches client.clientApi through suspendingIconRepository, so the Retrofit
     * instance is shared with the device group client service.
     */
    val iconRepository by lazy { IconRepository(suspendingIconRepository).wrappedFrom(repositories) }

    val capabilityRepository by lazy { CapabilityRepository(suspendingCapabilityRepository).wrappedFrom(repositories) }

    val templateEndpointAppRepository by lazy { TemplateEndpointAppRepository(suspendingTemplateEndpointAppRepository).wrappedFrom(repositories) }

    /**
     * Its suspending layer is paged, so the first read also pulls in the shared page requester.
     */
    val installedAppConfigurationRepository by lazy {
        InstalledAppConfigurationRepository(suspendingInstalledAppConfigurationRepository).wrappedFrom(repositories)
    }

    val deviceProfileRepository by lazy { DeviceProfileRepository(suspendingDeviceProfileRepository).wrappedFrom(repositories) }

    /**
     * Has no suspending counterpart; the SSE source is built straight from the service and wrapped
     * once.
     */
    val sseSinkFilterRepository by lazy {
        // Created directly from publicApi.sseApi, the only repository here built on that instance.
        // No other property in this class reads it.
        SseEventSource(
            retrofits.publicApi.sseApi.create(SseService::class.java)
        ).wrappedFrom(repositories)
    }

    /**
     * The first read builds both group services at once, because it forces
     * suspendingDeviceGroupRepository.
     */
    val deviceGroupRepository by lazy { DeviceGroupRepository(suspendingDeviceGroupRepository).wrappedFrom(repositories) }

    /**
     * Like the other blocking properties, its first read also creates the telemetry service on
     * client.clientDeviceApi through the suspending layer.
     */
    val telemetryRepository by lazy { TelemetryRepository(suspendingTelemetryRepository).wrappedFrom(repositories) }
}
