/*
 * Supplies routine template repositories as a Function0; each invoke builds a repository from a
 * new client.client service proxy and the injected page requester, then returns what register
 * yields.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import sc.RoutineTemplateRepository
import sc.RoutineTemplateService

/**
 * The page requester is stored once and passed to each repository, so all of them page through the
 * same instance.
 */
internal class SuspendingRoutineTemplateRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<RoutineTemplateRepository> {

    /**
     * Each call creates a client.client service proxy and pairs it with the shared page requester
     * for paged requests.
     */
    override fun invoke(): RoutineTemplateRepository {
        return RoutineTemplateRepository(
            service = retrofits.client.client.create(RoutineTemplateService::class.java),
            suspendingPageRequester = suspendingPageRequester
        ).register(repositories)
    }
}
