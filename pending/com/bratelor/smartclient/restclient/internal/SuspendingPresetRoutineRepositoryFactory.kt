/*
 * Builds a PresetRoutineRepository from a PresetRoutineService on the client instance of
 * retrofits.client. The repository is passed through register with the shared repository list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import mc.PresetRoutineRepository
import mc.PresetRoutineService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingPresetRoutineRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<PresetRoutineRepository> {

    override fun invoke(): PresetRoutineRepository {
        // A new service and repository are made on every invoke; nothing is cached in the factory.
        return PresetRoutineRepository(
            service = retrofits.client.client.create(PresetRoutineService::class.java)
        ).register(repositories)
    }
}
