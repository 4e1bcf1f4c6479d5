/*
 * Supplies a ZwaveRepository on demand through Function0. Unlike the other factories here, it
 * takes its Retrofit from retrofits.publicApi rather than retrofits.client, and it also needs a
 * ProtectedRepositoryHolder.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import pb.ZwaveRepository
import pb.ZwaveService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingZwaveRepositoryFactory(
        private val retrofits: Retrofits,
        private val protectedRepos: ProtectedRepositoryHolder,
        private val repositories: List<Repository>
) : Function0<ZwaveRepository?> {

    override fun invoke(): ZwaveRepository {
        // The created service goes to t_2.a; the repository itself is built without one.
        t_2.a(retrofits.publicApi.zwaveRetrofit().create(ZwaveService::class.java))
        // The second argument is read from protectedRepos on each invoke, so whatever the holder's
        // suspendingZwaveRepository yields at call time is what gets passed in.
        return ZwaveRepository(
                null,
                protectedRepos.suspendingZwaveRepository
        ).applyRepositories(repositories)
    }
}
