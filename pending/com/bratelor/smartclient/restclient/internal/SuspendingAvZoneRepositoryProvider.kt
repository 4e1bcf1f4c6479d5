/*
 * Supplies SuspendingAvZoneRepository instances through the Function0 interface, so callers get
 * one by calling the provider like a no-argument function. The zone service proxy comes from the
 * avPlatform Retrofit.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.zone.AvZoneService
import com.bratelor.smartclient.restclient.internal.avplatform.zone.SuspendingAvZoneRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvZoneRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SuspendingAvZoneRepository> {

    /**
     * Builds a new service and repository on every call and returns the value from
     * repositories.register.
     */
    override fun invoke(): SuspendingAvZoneRepository {
        val repo = SuspendingAvZoneRepository(retrofits.avPlatform.create(AvZoneService::class.java))
        return repositories.register(repo)
    }
}
