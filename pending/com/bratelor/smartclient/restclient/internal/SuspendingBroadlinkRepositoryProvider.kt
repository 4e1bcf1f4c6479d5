/*
 * Provides BroadlinkRepository instances through Function0.invoke. Each call creates a
 * BroadlinkService proxy from the authenticated client Retrofit, wraps it in a new repository and
 * returns the result of repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import broadlink.BroadlinkRepository
import broadlink.BroadlinkService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingBroadlinkRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<BroadlinkRepository> {
    override fun invoke(): BroadlinkRepository {
        val broadlink = retrofits.client.authenticated().create(BroadlinkService::class.java)
        return repositories.register(BroadlinkRepository(broadlink))
    }
}
