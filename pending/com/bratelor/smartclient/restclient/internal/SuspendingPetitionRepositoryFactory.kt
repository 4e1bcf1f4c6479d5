/*
 * Assembles a PetitionRepository from a PetitionService on the auth instance of retrofits.client,
 * the shared page requester and the injected Gson. It then passes the repository through register
 * with the repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.google.gson.Gson
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import hc.PetitionRepository
import hc.PetitionService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingPetitionRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val gson: Gson,
    private val repositories: List<Repository>
) : Function0<PetitionRepository> {

    override fun invoke(): PetitionRepository {
        // The same Gson and page requester objects go to every repository this factory makes; only
        // the service and repository are new per call.
        return PetitionRepository(
            service = retrofits.client.auth.create(PetitionService::class.java),
            suspendingPageRequester = suspendingPageRequester,
            gson = gson
        ).register(repositories)
    }
}
