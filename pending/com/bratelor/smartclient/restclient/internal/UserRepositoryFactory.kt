/*
 * Supplies a UserRepository on demand through Function0, built with no Retrofit service, only from
 * an existing repository in the PublicRepositoryHolder.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.user.UserRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class UserRepositoryFactory(
    private val publicRepos: PublicRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<UserRepository?> {

    /**
     * publicUserRepository is read again on each call.
     */
    override fun invoke(): UserRepository =
        UserRepository(
            publicRepos.publicUserRepository
        ).applyRepositories(repositories)
}
