/*
 * Assembles a SuspendingLocationRepository on each invoke. It uses location services created on
 * the client v3, v4, v5 and v6 Retrofits and on the public API Retrofit, plus the shared
 * PageRequester2 and the public location repository from PublicRepositoryHolder.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.location.ClientV3LocationService
import com.bratelor.smartclient.restclient.internal.location.ClientV4LocationService
import com.bratelor.smartclient.restclient.internal.location.ClientV5LocationService
import com.bratelor.smartclient.restclient.internal.location.ClientV6LocationService
import com.bratelor.smartclient.restclient.internal.location.PublicLocationService
import com.bratelor.smartclient.restclient.internal.location.SuspendingLocationRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits

/**
 * Unlike the providers around it, this one takes no cache-clearable list and returns the
 * repository directly, without calling RepositoryFactory.register.
 */
internal class SuspendingLocationRepositoryProvider(
  private val retrofits: Retrofits,
  private val suspendingPageRequester: PageRequester2,
  private val publicRepos: PublicRepositoryHolder,
) : () -> SuspendingLocationRepository {
    /**
     * No cast is needed, so the return type is inferred as SuspendingLocationRepository straight
     * from the constructor call.
     */
    override fun invoke() = SuspendingLocationRepository(
        v3 = retrofits.client.v3.create(ClientV3LocationService::class.java),
        v4 = retrofits.client.v4.create(ClientV4LocationService::class.java),
        v5 = retrofits.client.v5.create(ClientV5LocationService::class.java),
        v6 = retrofits.client.v6.create(ClientV6LocationService::class.java),
        publicService = retrofits.publicApi.retrofit.create(PublicLocationService::class.java),
        pageRequester = suspendingPageRequester,
        publicLocationRepository = publicRepos.suspendingPublicLocationRepository
    )
}
