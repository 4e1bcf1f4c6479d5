/*
 * Builds a SuspendingUserRepository without any Retrofit service of its own. It wraps the
 * suspendingPublicUserRepository held by PublicRepositoryHolder, then registers the result with
 * the repositories list and returns it cast to SuspendingUserRepository.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.user.SuspendingUserRepository
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingUserRepositoryProvider(
    private val publicRepositoryHolder: PublicRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<SuspendingUserRepository> {
    override fun invoke(): SuspendingUserRepository {
        val repo = SuspendingUserRepository(publicRepositoryHolder.suspendingPublicUserRepository)
        return registerRepository(repo, repositories) as SuspendingUserRepository
    }
}
