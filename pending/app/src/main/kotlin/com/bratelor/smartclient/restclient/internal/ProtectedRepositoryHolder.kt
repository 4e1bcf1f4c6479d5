/*
 * Builds protected repositories on demand and hands each one out as a stable property. Every
 * property is a synchronized lazy delegate, so the first read runs its factory once, and later
 * reads from any thread get that same instance. The constructor parameters are not stored as
 * fields. The lazy lambdas capture them, which keeps them alive as long as the holder. The same
 * repositories list goes to most factories, so they all share one copy-on-write list that can be
 * read and changed from several threads.
 */
package com.bratelor.smartclient.restclient.internal

import com.google.gson.Gson
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.manager.catalog.manager.CatalogManagerContract
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Internal container for rest client protected repositories, each created lazily.
 */
internal class ProtectedRepositoryHolder(
    repositories: CopyOnWriteArrayList<Any>,
    retrofits: Retrofits,
    suspendingPageRequester: CoreHooks,
    gson: Gson,
    catalogManager: CatalogManagerContract
) {

    /**
     * Blocking repositories get the holder itself plus the shared list rather than individual
     * services; because the lambda only runs on first read, `this` is fully constructed by the
     * time it is passed.
     */
    val protectedAmigoRepository by lazy { createProtectedAmigoRepository(this, repositories) }
    val protectedBleDeviceRepository by lazy { createProtectedBleDeviceRepository(this, repositories) }
    val protectedCatalogRepository by lazy { createProtectedCatalogRepository(this, repositories) }
    val protectedCloudRepository by lazy { createProtectedCloudRepository(this, repositories) }
    val protectedDeviceRepository by lazy { createProtectedDeviceRepository(this, repositories) }
    val protectedDeviceOnboardingRepository by lazy { createProtectedDeviceOnboardingRepository(this, repositories) }
    val protectedDevicePresentationRepository by lazy { createProtectedDevicePresentationRepository(this, repositories) }
    val protectedDiscoveryRepository by lazy { createProtectedDiscoveryRepository(this, repositories) }
    val protectedHubGroupRepository by lazy { createProtectedHubGroupRepository(this, repositories) }
    val protectedHubRepository by lazy { createProtectedHubRepository(this, repositories) }
    val protectedLegacyDeviceRepository by lazy { createProtectedLegacyDeviceRepository(this, repositories) }
    val protectedLocationGroupRepository by lazy { createProtectedLocationGroupRepository(this, repositories) }
    val protectedMatterRepository by lazy { createProtectedMatterRepository(this, repositories) }
    val protectedOcfDeviceRepository by lazy { createProtectedOcfDeviceRepository(this, repositories) }
    val protectedViperRepository by lazy { createProtectedViperRepository(this, repositories) }
    val protectedZwaveRepository by lazy { createProtectedZwaveRepository(this, repositories) }

    /**
     * Suspending repositories instead receive their dependencies directly, each getting only what
     * its factory needs; this one alone takes gson.
     */
    val suspendingProtectedAmigoRepository by lazy { createSuspendingProtectedAmigoRepository(retrofits, gson, repositories) }
    val suspendingProtectedBleDeviceRepository by lazy { createSuspendingProtectedBleDeviceRepository(retrofits, repositories) }
    /**
     * Only the catalog factory receives catalogManager, and it also gets the page requester from
     * CoreHooks.
     */
    val suspendingProtectedCatalogRepository by lazy {
        createSuspendingProtectedCatalogRepository(retrofits, catalogManager, suspendingPageRequester, repositories)
    }
    val suspendingProtectedCloudRepository by lazy { createSuspendingProtectedCloudRepository(retrofits, repositories) }
    /**
     * Unlike most suspending factories here, this one is not given the shared repositories list.
     */
    val suspendingProtectedConnectedServiceRepository by lazy { createSuspendingProtectedConnectedServiceRepository(retrofits) }
    /**
     * Along with catalog, this factory and the onboarding, presentation, hub group and location
     * group ones are the only suspending repositories here that receive the page requester.
     */
    val suspendingProtectedDeviceRepository by lazy {
        createSuspendingProtectedDeviceRepository(retrofits, suspendingPageRequester, repositories)
    }
    val suspendingProtectedDeviceOnboardingRepository by lazy {
        createSuspendingProtectedDeviceOnboardingRepository(retrofits, suspendingPageRequester, repositories)
    }
    val suspendingProtectedDevicePresentationRepository by lazy {
        createSuspendingProtectedDevicePresentationRepository(retrofits, suspendingPageRequester, repositories)
    }
    val suspendingProtectedDiscoveryRepository by lazy { createSuspendingProtectedDiscoveryRepository(retrofits, repositories) }
    val suspendingProtectedHubGroupRepository by lazy {
        createSuspendingProtectedHubGroupRepository(retrofits, suspendingPageRequester, repositories)
    }
    val suspendingProtectedHubRepository by lazy { createSuspendingProtectedHubRepository(retrofits, repositories) }
    val suspendingProtectedLegacyDeviceRepository by lazy {
        createSuspendingProtectedLegacyDeviceRepository(retrofits, repositories)
    }
    val suspendingProtectedLocationGroupRepository by lazy {
        createSuspendingProtectedLocationGroupRepository(retrofits, suspendingPageRequester, repositories)
    }
    val suspendingProtectedMatterRepository by lazy { createSuspendingProtectedMatterRepository(retrofits, repositories) }
    val suspendingProtectedOcfDeviceRepository by lazy { createSuspendingProtectedOcfDeviceRepository(retrofits, repositories) }
    /**
     * Named without the Protected prefix and, like the connected service factory, built from
     * retrofits alone with no shared list.
     */
    val suspendingViperRepository by lazy { createSuspendingViperRepository(retrofits) }
    val suspendingProtectedZwaveRepository by lazy { createSuspendingProtectedZwaveRepository(retrofits, repositories) }

}
