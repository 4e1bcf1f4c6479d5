/*
 * Creates a PresetAutomationRepository from a PresetAutomationService on the client instance of
 * retrofits.client. The repository is passed through register with the shared repository list
 * before being returned.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import lc.PresetAutomationRepository
import lc.PresetAutomationService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingPresetAutomationRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<PresetAutomationRepository> {

    override fun invoke(): PresetAutomationRepository {
        // The nested client.client path picks a different instance from the auth and avPlatform
        // ones used by neighbouring factories.
        return PresetAutomationRepository(
            service = retrofits.client.client.create(PresetAutomationService::class.java)
        ).register(repositories)
    }
}
