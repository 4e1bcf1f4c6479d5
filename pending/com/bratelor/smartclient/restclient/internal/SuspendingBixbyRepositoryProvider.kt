/*
 * Creates a BixbyRepository on each invoke, backed by a BixbyService proxy from the plain()
 * variant of the client Retrofit. The new repository is returned through repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import bixby.BixbyRepository
import bixby.BixbyService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingBixbyRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<BixbyRepository> {

    override fun invoke(): BixbyRepository {
        val service = retrofits.client.plain().create(BixbyService::class.java)
        return repositories.register(BixbyRepository(service))
    }
}
