/*
 * Yields an IdentityRepository when invoked. IdentityApi is created from client.primary() and
 * IdentityTokenApi from client.secondary(), and each is passed to t_2.a. A repository built with
 * two nulls is then given, with the repositories list, to RepositoryFactory.init.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import identity.IdentityApi
import identity.IdentityRepository
import identity.IdentityTokenApi
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingIdentityRepositoryCreator(private val retrofits: Retrofits, private val repositories: List<Repository>) : () -> IdentityRepository {
    override fun invoke(): IdentityRepository {
        t_2.a(retrofits.client.primary().create(IdentityApi::class.java))
        t_2.a(retrofits.client.secondary().create(IdentityTokenApi::class.java))
        return RepositoryFactory.init(IdentityRepository(null, null), repositories)
    }
}
