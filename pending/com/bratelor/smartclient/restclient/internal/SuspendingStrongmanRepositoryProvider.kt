/*
 * Supplies a StrongmanRepository as a Function0. A StrongmanService is created from
 * retrofits.client.locationApi and checked by ServiceValidator.validate before the repository
 * exists. The repository is then passed with the repositories list to registerRepository and cast
 * back on return.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import strongman.StrongmanRepository
import strongman.StrongmanService

internal class SuspendingStrongmanRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<StrongmanRepository> {
    override fun invoke(): StrongmanRepository {
        ServiceValidator.validate(retrofits.client.locationApi.create(StrongmanService::class.java))
        val repo = StrongmanRepository(null)
        // The cast throws ClassCastException if registerRepository yields some other type.
        return registerRepository(repo, repositories) as StrongmanRepository
    }
}
