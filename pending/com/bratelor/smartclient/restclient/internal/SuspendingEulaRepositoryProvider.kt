/*
 * Creates a SuspendingEulaRepository over an EulaService proxy from the client group's EULA
 * Retrofit. It returns the repository after RepositoryFactory.create, which also receives the
 * shared repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.eula.EulaService
import com.bratelor.smartclient.restclient.internal.eula.SuspendingEulaRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

@Suppress("LongParameterList")
internal class SuspendingEulaRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SuspendingEulaRepository> {
    override fun invoke(): SuspendingEulaRepository {
        // Each invoke makes a new proxy and a new repository, so callers that need one shared
        // instance must keep the returned value.
        val service = retrofits.client.eulaRetrofit.create(EulaService::class.java)
        return RepositoryFactory.create(
            SuspendingEulaRepository(service),
            repositories
        ) as SuspendingEulaRepository
    }
}
