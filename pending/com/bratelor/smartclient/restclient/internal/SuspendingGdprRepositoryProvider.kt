/*
 * Supplies a GdprRepository whose GdprService comes from the client's default Retrofit.
 * RepositoryFactory receives the new repository together with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import gdpr.GdprRepository
import gdpr.GdprService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Provides GdprRepository. Each invoke creates a new factory-wrapped instance.
 */
@Suppress("LongParameterList")
internal class SuspendingGdprRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<GdprRepository> {
    override fun invoke(): GdprRepository {
        val gdprService =
            retrofits.client.retrofit.create(GdprService::class.java)
        t_2.a(gdprService)

        // Every call yields a fresh instance, so callers that need one shared GdprRepository must
        // hold on to the returned value. The cast back throws if the type differs.
        return RepositoryFactory.create(
            GdprRepository(
                gdprService = gdprService
            ),
            repositories
        ) as GdprRepository
    }
}
