/*
 * Lazily builds the public repositories, in a blocking and a suspending form for most areas, and
 * exposes each as a property. Every property uses a synchronized lazy delegate, so a factory runs
 * once on first read and all later readers share that instance. Constructor parameters live on
 * only as captures in the lazy lambdas. The one repositories list is handed to nearly every
 * factory, so they share a single copy-on-write list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.internal.TelemetryNetworkProvider
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.internal.device.DeviceApi
import com.bratelor.smartclient.restclient.internal.device.DeviceApi2
import com.bratelor.smartclient.restclient.internal.device.DeviceCommandApi
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.retrofit.ServiceClients
import app.result.UuidProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Internal container for rest client public related repositories and services.
 */
internal class PublicRepositoryHolder(
    repositories: CopyOnWriteArrayList<Any>,
    retrofits: Retrofits,
    suspendingPageRequester: CoreHooks,
    suspendingHubDeviceService: DeviceApi2,
    cloudDeviceService: DeviceCommandApi,
    globalDeviceService: DeviceApi,
    smartClientMetadataHelper: TelemetryNetworkProvider,
    uuidProvider: UuidProvider,
    endpoints: ServiceClients

) {

    /**
     * Blocking factories take the holder itself and the shared list; since the lambda runs on
     * first read, `this` is complete by the time it is passed.
     */
    val appInstallationRepository by lazy { createAppInstallationRepository(this, repositories) }
    val capabilityRepository by lazy { createCapabilityRepository(this, repositories) }
    val deviceGroupRepository by lazy { createDeviceGroupRepository(this, repositories) }
    val deviceProfileRepository by lazy { createDeviceProfileRepository(this, repositories) }
    val hubDeviceRepository by lazy { createHubDeviceRepository(this, repositories) }
    val hubDevicesRepository by lazy { createHubDevicesRepository(this, repositories) }
    val iconRepository by lazy { createIconRepository(this, repositories) }
    val installedAppConfigurationRepository by lazy { createInstalledAppConfigurationRepository(this, repositories) }
    val installedEndpointAppRepository by lazy { createInstalledEndpointAppRepository(this, repositories) }
    val publicDeviceRepository by lazy { createPublicDeviceRepository(this, repositories) }
    val publicHistorianRepository by lazy { createPublicHistorianRepository(this, repositories) }
    val publicLocationRepository by lazy { createPublicLocationRepository(this, repositories) }
    val publicRoomRepository by lazy { createPublicRoomRepository(this, repositories) }
    val publicRulesRepository by lazy { createPublicRulesRepository(this, repositories) }
    val publicSceneRepository by lazy { createPublicSceneRepository(this, repositories) }
    val publicUserRepository by lazy { createPublicUserRepository(this, repositories) }
    /**
     * Unlike the other blocking repositories, the SSE sink filter factory is handed retrofits
     * directly instead of the holder.
     */
    val sseSinkFilterRepository by lazy { createSseSinkFilterRepository(retrofits, repositories) }

    /**
     * Suspending repositories receive concrete dependencies. Those that take
     * suspendingPageRequester are the capability, device group, device profile, hub device,
     * installed app configuration, installed endpoint app, public device, location, room, rules
     * and scene ones.
     */
    val suspendingAppInstallationRepository by lazy { createSuspendingAppInstallationRepository(retrofits, repositories) }
    val suspendingCapabilityRepository by lazy { createSuspendingCapabilityRepository(retrofits, suspendingPageRequester, repositories) }
    val suspendingDeviceGroupRepository by lazy { createSuspendingDeviceGroupRepository(retrofits, suspendingPageRequester, repositories) }
    val suspendingDeviceProfileRepository by lazy { createSuspendingDeviceProfileRepository(retrofits, suspendingPageRequester, repositories) }
    /**
     * The hub device factory gets the DeviceApi2 service in place of retrofits.
     */
    val suspendingHubDeviceRepository by lazy { createSuspendingHubDeviceRepository(suspendingHubDeviceService, suspendingPageRequester, repositories) }
    val suspendingHubDevicesRepository by lazy { createSuspendingHubDevicesRepository(retrofits, repositories) }
    val suspendingIconRepository by lazy { createSuspendingIconRepository(retrofits, repositories) }
    val suspendingInstalledAppConfigurationRepository by lazy { createSuspendingInstalledAppConfigurationRepository(retrofits, suspendingPageRequester, repositories) }
    val suspendingInstalledEndpointAppRepository by lazy { createSuspendingInstalledEndpointAppRepository(retrofits, suspendingPageRequester, repositories) }
    /**
     * Only this factory is given DeviceCommandApi and DeviceApi, alongside retrofits and the page
     * requester.
     */
    val suspendingPublicDeviceRepository by lazy { createSuspendingPublicDeviceRepository(cloudDeviceService, retrofits, globalDeviceService, suspendingPageRequester, repositories) }
    val suspendingPublicHistorianRepository by lazy { createSuspendingPublicHistorianRepository(retrofits, repositories) }
    /**
     * Among the repositories in this holder, only this factory gets no repositories list.
     */
    val suspendingPublicLocationRepository by lazy { createSuspendingPublicLocationRepository(retrofits, suspendingPageRequester) }
    val suspendingPublicRoomRepository by lazy { createSuspendingPublicRoomRepository(retrofits, suspendingPageRequester, repositories) }
    val suspendingPublicRulesRepository by lazy { createSuspendingPublicRulesRepository(retrofits, suspendingPageRequester, repositories) }
    val suspendingPublicSceneRepository by lazy { createSuspendingPublicSceneRepository(retrofits, suspendingPageRequester, repositories) }
    val suspendingPublicUserRepository by lazy { createSuspendingPublicUserRepository(retrofits, repositories) }
    val suspendingTemplateEndpointAppRepository by lazy { createSuspendingTemplateEndpointAppRepository(retrofits, repositories) }
    /**
     * Telemetry is the only consumer of the metadata helper, uuidProvider and endpoints
     * parameters.
     */
    val suspendingTelemetryRepository by lazy {
        createSuspendingTelemetryRepository(retrofits, smartClientMetadataHelper, uuidProvider, endpoints, repositories)
    }
    /**
     * Declared after the suspending block but built the same way as the other blocking
     * repositories, from the holder and the shared list.
     */
    val telemetryRepository by lazy { createTelemetryRepository(this, repositories) }
    val templateEndpointAppRepository by lazy { createTemplateEndpointAppRepository(this, repositories) }
}
