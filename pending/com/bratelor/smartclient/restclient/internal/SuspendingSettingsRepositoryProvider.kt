/*
 * Builds a SettingsRepository over a SettingsService proxy from the account API Retrofit client,
 * and returns whatever registerRepository gives back for that repository and the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import settings.SettingsRepository
import settings.SettingsService

internal class SuspendingSettingsRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SettingsRepository> {
    /**
     * Uses the account API client; every call builds and registers a fresh repository.
     */
    override fun invoke(): SettingsRepository {
        // No ServiceValidator check runs first; the created service proxy goes straight into the
        // repository constructor.
        val repo = SettingsRepository(retrofits.client.accountApi.create(SettingsService::class.java))
        return registerRepository(repo, repositories) as SettingsRepository
    }
}
