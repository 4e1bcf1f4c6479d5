/*
 * Builds each protected repository lazily, on first access, from shared network clients, and
 * passes every new instance with the shared repositories list to RepositoryFactory.create.
 * Properties come in pairs. A suspending repository is built from API interfaces created off the
 * Retrofits clients, and a matching repository wraps that suspending property, so reading the
 * wrapper first forces its partner to be built. Kotlin's default lazy delegate synchronizes
 * initialization, so each property is initialized once per holder even under concurrent reads, and
 * no API interface is created until the property needing it is read.
 */
package com.bratelor.smartclient.restclient.internal

import com.google.gson.Gson
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.device.DeviceApi
import com.bratelor.smartclient.restclient.internal.device.ProtectedDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.SuspendingProtectedDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.ble.BleDeviceApi
import com.bratelor.smartclient.restclient.internal.device.ble.ProtectedBleDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.ble.SuspendingProtectedBleDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.legacy.LegacyDeviceApi
import com.bratelor.smartclient.restclient.internal.device.legacy.ProtectedLegacyDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.legacy.SuspendingProtectedLegacyDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.ocf.OcfDeviceApi
import com.bratelor.smartclient.restclient.internal.device.ocf.OcfPublisherApi
import com.bratelor.smartclient.restclient.internal.device.ocf.ProtectedOcfDeviceRepository
import com.bratelor.smartclient.restclient.internal.device.ocf.SuspendingProtectedOcfDeviceRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits

import com.bratelor.smartclient.common.cache.CacheClearable as Repository

import jb.ItemsPublisher
import jb.HubApi
import jb.ProtectedHubDataSource
import jb.ProtectedHubRepository

import pa.CatalogRepository
import pa.CatalogRequester
import pa.CatalogService

import qa.CloudApi
import qa.CloudRepository
import qa.SuspendingCloudRepository

import fc.DeviceOnboardingApi
import fc.DeviceOnboardingRepository
import fc.SuspendingDeviceOnboardingRepository

import wa.DiscoveryApi
import wa.DiscoveryRepository
import wa.SuspendingDiscoveryRepository

import vb.LocationGroupApi
import vb.LocationGroupAuthApi
import vb.LocationGroupRepository
import vb.SuspendingLocationGroupRepository

import yb.MatterApi
import yb.MatterRepository
import yb.SuspendingMatterRepository

import pb.SuspendingZwaveRepository
import pb.ZwaveApi
import pb.ZwaveRepository

import t9.AmigoAuthApi
import t9.AmigoAvPlatformApi
import t9.ProtectedAmigoRepository
import t9.SuspendingProtectedAmigoRepository

/**
 * The constructor parameters are not kept as properties; the lazy initializers below capture them,
 * so every repository built here shares the same repositories list, Retrofits, page requester and
 * Gson. The list is typed through the Repository alias for CacheClearable.
 */
internal class ProtectedRepositoryHolder(
    repositories: List<Repository>,
    retrofits: Retrofits,
    suspendingPageRequester: SuspendingPageRequester,
    gson: Gson
) {
    /**
     * Uses two Amigo clients: the primary one for the auth API and the secondary one for the AV
     * platform API. Among all repositories in this holder, gson is passed only here.
     */
    val suspendingAmigoRepository: SuspendingProtectedAmigoRepository by lazy {
        // The property holds whatever RepositoryFactory.create returns for this instance, not the
        // raw constructor result, and amigoRepository wraps that returned value.
        RepositoryFactory.create(
            SuspendingProtectedAmigoRepository(
                authApi = retrofits.amigo.primary.create(AmigoAuthApi::class.java),
                avPlatformApi = retrofits.amigo.secondary.create(AmigoAvPlatformApi::class.java),
                gson = gson
            ),
            repositories
        )
    }

    /**
     * The amigo primary client is shared with the Amigo auth, cloud, Matter, OCF and
     * location-group auth APIs.
     */
    val suspendingBleDeviceRepository: SuspendingProtectedBleDeviceRepository by lazy {
        RepositoryFactory.create(
            SuspendingProtectedBleDeviceRepository(
                api = retrofits.amigo.primary.create(BleDeviceApi::class.java)
            ),
            repositories
        )
    }

    /**
     * Declared as CatalogRequester rather than a suspending repository type. It is the only
     * property built from the catalog client, and catalogRepository wraps it.
     */
    val suspendingCatalogRepository: CatalogRequester by lazy {
        RepositoryFactory.create(CatalogRequester(retrofits.catalog.create(CatalogService::class.java)), repositories)
    }

    val suspendingCloudRepository: SuspendingCloudRepository by lazy {
        RepositoryFactory.create(
            SuspendingCloudRepository(
                cloudApi = retrofits.amigo.primary.create(CloudApi::class.java)
            ),
            repositories
        )
    }

    /**
     * Takes DeviceApi from the separate amigo device client rather than amigo primary. It shares
     * suspendingPageRequester with the onboarding and location group repositories.
     */
    val suspendingDeviceRepository: SuspendingProtectedDeviceRepository by lazy {
        RepositoryFactory.create(
            SuspendingProtectedDeviceRepository(
                deviceApi = retrofits.amigo.device.create(DeviceApi::class.java),
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        )
    }

    /**
     * The only repository built on the montage client.
     */
    val suspendingDeviceOnboardingRepository: SuspendingDeviceOnboardingRepository by lazy {
        RepositoryFactory.create(
            SuspendingDeviceOnboardingRepository(
                api = retrofits.montage.create(DeviceOnboardingApi::class.java),
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        )
    }

    /**
     * Uses the public API primary client, as do the hub, location group and Z-Wave repositories.
     */
    val suspendingDiscoveryRepository: SuspendingDiscoveryRepository by lazy {
        RepositoryFactory.create(
            SuspendingDiscoveryRepository(
                discoveryApi = retrofits.publicApi.primary.create(DiscoveryApi::class.java)
            ),
            repositories
        )
    }

    /**
     * Combines two clients: HubApi from the public API client is passed as globalEndpointsApi,
     * while ItemsPublisher comes from the elder client. The declared type is
     * ProtectedHubDataSource, which hubRepository wraps.
     */
    val suspendingHubRepository: ProtectedHubDataSource by lazy {
        RepositoryFactory.create(
            ProtectedHubDataSource(
                globalEndpointsApi = retrofits.publicApi.primary.create(HubApi::class.java),
                itemsPublisher = retrofits.elder.create(ItemsPublisher::class.java)
            ),
            repositories
        )
    }

    /**
     * The elder client also supplies the hub's ItemsPublisher.
     */
    val suspendingLegacyDeviceRepository: SuspendingProtectedLegacyDeviceRepository by lazy {
        RepositoryFactory.create(
            SuspendingProtectedLegacyDeviceRepository(
                api = retrofits.elder.create(LegacyDeviceApi::class.java)
            ),
            repositories
        )
    }

    /**
     * Combines the public API client for LocationGroupApi with the amigo primary client for
     * LocationGroupAuthApi, plus the shared page requester, so reading it creates interfaces from
     * two clients.
     */
    val suspendingLocationGroupRepository: SuspendingLocationGroupRepository by lazy {
        RepositoryFactory.create(
            SuspendingLocationGroupRepository(
                publicApi = retrofits.publicApi.primary.create(LocationGroupApi::class.java),
                authApi = retrofits.amigo.primary.create(LocationGroupAuthApi::class.java),
                suspendingPageRequester = suspendingPageRequester
            ),
            repositories
        )
    }

    val suspendingMatterRepository: SuspendingMatterRepository by lazy {
        RepositoryFactory.create(
            SuspendingMatterRepository(
                matterApi = retrofits.amigo.primary.create(MatterApi::class.java)
            ),
            repositories
        )
    }

    /**
     * Like the Amigo repository, this splits across amigo primary for the device API and amigo
     * secondary for the publishing API.
     */
    val suspendingOcfDeviceRepository: SuspendingProtectedOcfDeviceRepository by lazy {
        RepositoryFactory.create(
            SuspendingProtectedOcfDeviceRepository(
                api = retrofits.amigo.primary.create(OcfDeviceApi::class.java),
                publishingApi = retrofits.amigo.secondary.create(OcfPublisherApi::class.java)
            ),
            repositories
        )
    }

    val suspendingZwaveRepository: SuspendingZwaveRepository by lazy {
        RepositoryFactory.create(
            SuspendingZwaveRepository(
                api = retrofits.publicApi.primary.create(ZwaveApi::class.java)
            ),
            repositories
        )
    }

    /**
     * Each property from here on wraps its matching suspending property. For example, the first
     * read of amigoRepository also builds suspendingAmigoRepository with its auth and AV platform
     * APIs. Both the wrapper and the inner instance go through RepositoryFactory.create with the
     * same list.
     */
    val amigoRepository: ProtectedAmigoRepository by lazy {
        RepositoryFactory.create(ProtectedAmigoRepository(suspendingAmigoRepository), repositories)
    }

    val bleDeviceRepository: ProtectedBleDeviceRepository by lazy {
        RepositoryFactory.create(ProtectedBleDeviceRepository(suspendingBleDeviceRepository), repositories)
    }

    /**
     * Wraps the CatalogRequester held by suspendingCatalogRepository, so this is the second
     * catalog object passed to RepositoryFactory.create.
     */
    val catalogRepository: CatalogRepository by lazy {
        RepositoryFactory.create(CatalogRepository(suspendingCatalogRepository), repositories)
    }

    val cloudRepository: CloudRepository by lazy {
        RepositoryFactory.create(CloudRepository(suspendingCloudRepository), repositories)
    }

    /**
     * Reading this builds the suspending device repository, with its amigo device client API and
     * the shared page requester.
     */
    val deviceRepository: ProtectedDeviceRepository by lazy {
        RepositoryFactory.create(ProtectedDeviceRepository(suspendingDeviceRepository), repositories)
    }

    val deviceOnboardingRepository: DeviceOnboardingRepository by lazy {
        RepositoryFactory.create(DeviceOnboardingRepository(suspendingDeviceOnboardingRepository), repositories)
    }

    val discoveryRepository: DiscoveryRepository by lazy {
        RepositoryFactory.create(DiscoveryRepository(suspendingDiscoveryRepository), repositories)
    }

    /**
     * Wraps the ProtectedHubDataSource, so a first read creates both HubApi and ItemsPublisher.
     */
    val hubRepository: ProtectedHubRepository by lazy {
        RepositoryFactory.create(ProtectedHubRepository(suspendingHubRepository), repositories)
    }

    val legacyDeviceRepository: ProtectedLegacyDeviceRepository by lazy {
        RepositoryFactory.create(
            ProtectedLegacyDeviceRepository(suspendingLegacyDeviceRepository),
            repositories
        )
    }

    /**
     * A first read here creates interfaces from both the public API and amigo primary clients
     * through suspendingLocationGroupRepository.
     */
    val locationGroupRepository: LocationGroupRepository by lazy {
        RepositoryFactory.create(LocationGroupRepository(suspendingLocationGroupRepository), repositories)
    }

    val matterRepository: MatterRepository by lazy {
        RepositoryFactory.create(MatterRepository(suspendingMatterRepository), repositories)
    }

    /**
     * Reading this creates both OCF APIs, one from each amigo client.
     */
    val ocfDeviceRepository: ProtectedOcfDeviceRepository by lazy {
        RepositoryFactory.create(ProtectedOcfDeviceRepository(suspendingOcfDeviceRepository), repositories)
    }

    /**
     * As with every wrapper, an exception thrown while building suspendingZwaveRepository
     * propagates out of this read. Both properties then stay uninitialized, so the next read
     * retries the whole chain.
     */
    val zwaveRepository: ZwaveRepository by lazy {
        RepositoryFactory.create(ZwaveRepository(suspendingZwaveRepository), repositories)
    }
}
