/*
 * Creates a PlcmRepository from a PlcmService built on the auth instance of retrofits.client. The
 * repository is passed through register with the shared repository list on each invoke.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import ic.PlcmRepository
import ic.PlcmService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingPlcmRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<PlcmRepository> {

    override fun invoke(): PlcmRepository {
        // No page requester is supplied, unlike the paged factories in this package.
        return PlcmRepository(
            service = retrofits.client.auth.create(PlcmService::class.java)
        ).register(repositories)
    }
}
