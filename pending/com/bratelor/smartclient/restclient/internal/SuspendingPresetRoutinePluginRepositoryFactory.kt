/*
 * Supplies preset routine plugin repositories through Function0, building each one from a
 * client.client service proxy and returning whatever register gives back for the stored repository
 * list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import mc.PresetRoutinePluginRepository
import mc.PresetRoutinePluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Needs no page requester or configuration; the Retrofits holder and the repository list are the
 * only state it keeps.
 */
internal class SuspendingPresetRoutinePluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<PresetRoutinePluginRepository> {

    override fun invoke(): PresetRoutinePluginRepository {
        // Uses the client.client Retrofit; each invoke yields a new service proxy and repository.
        return PresetRoutinePluginRepository(
            service = retrofits.client.client.create(PresetRoutinePluginService::class.java)
        ).register(repositories)
    }
}
