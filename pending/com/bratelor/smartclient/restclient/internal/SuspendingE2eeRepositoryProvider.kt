/*
 * Creates an E2eeRepository over an E2eeService bound to the client's default Retrofit, then lets
 * RepositoryFactory process it along with the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import e2ee.E2eeRepository
import e2ee.E2eeService

/**
 * Provides E2eeRepository. Each invoke returns a new factory-wrapped instance.
 */
@Suppress("LongParameterList")
internal class SuspendingE2eeRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<E2eeRepository> {
    override fun invoke(): E2eeRepository {
        val e2eeService = retrofits.client.retrofit.create(E2eeService::class.java)
        t_2.a(e2eeService)

        // Nothing is kept between calls, so two invokes give two separate services and
        // repositories. The cast fails if the factory returns another type.
        return RepositoryFactory.create(
            E2eeRepository(
                e2eeService = e2eeService
            ),
            repositories
        ) as E2eeRepository
    }
}
