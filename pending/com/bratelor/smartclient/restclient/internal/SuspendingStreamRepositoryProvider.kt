/*
 * Builds a SuspendingStreamRepository from a StreamService. The service is created on
 * retrofits.stream rather than on the client or public API roots used elsewhere. The new
 * repository is registered with the repositories list, and the registered result is returned as
 * SuspendingStreamRepository.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.stream.StreamService
import com.bratelor.smartclient.restclient.internal.stream.SuspendingStreamRepository
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingStreamRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SuspendingStreamRepository> {
    override fun invoke(): SuspendingStreamRepository {
        val repo = SuspendingStreamRepository(retrofits.stream.create(StreamService::class.java))
        return registerRepository(repo, repositories) as SuspendingStreamRepository
    }
}
