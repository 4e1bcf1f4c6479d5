/*
 * Builds a SuspendingAvUserRepository on demand. As a Function0, it can be passed wherever a () ->
 * SuspendingAvUserRepository is expected, and each invoke wraps an AvUserService created from the
 * avPlatform Retrofit.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.avplatform.user.AvUserService
import com.bratelor.smartclient.restclient.internal.avplatform.user.SuspendingAvUserRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingAvUserRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SuspendingAvUserRepository> {

    /**
     * Returns whatever repositories.register gives back for the newly built repository.
     */
    override fun invoke(): SuspendingAvUserRepository {
        val repo = SuspendingAvUserRepository(retrofits.avPlatform.create(AvUserService::class.java))
        return repositories.register(repo)
    }
}
