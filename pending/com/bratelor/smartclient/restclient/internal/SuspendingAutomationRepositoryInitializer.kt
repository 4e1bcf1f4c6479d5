/*
 * Builds a SuspendingAutomationRepository from two Retrofit services, one from the client's
 * automationRetrofit and one from the public API's publicRetrofit, plus the metadata helper and a
 * value read from the configuration. Each service is handed to t_2.a before the repository is
 * constructed, and the result goes through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import configuration.ClientConfiguration
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import automation.AutomationService
import automation.AutomationV2Service
import automation.SuspendingAutomationRepository

/**
 * clientAppInfo is read from configuration on every invoke, not captured at construction.
 */
internal class SuspendingAutomationRepositoryInitializer(
    private val retrofits: Retrofits,
    private val smartClientMetadataHelper: SmartClientMetadataHelper,
    private val configuration: ClientConfiguration,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAutomationRepository> {
    override fun invoke(): SuspendingAutomationRepository {
        val automationService = retrofits.client.automationRetrofit.create<AutomationService>()
        t_2.a(automationService)
        // Both services are created and passed to t_2.a in this order before the constructor runs,
        // and a failure in either aborts invoke with no repository.
        val automationV2Service = retrofits.publicApi.publicRetrofit.create<AutomationV2Service>()
        t_2.a(automationV2Service)
        return SuspendingAutomationRepository(
            automationService = automationService,
            automationV2Service = automationV2Service,
            smartClientMetadataHelper = smartClientMetadataHelper,
            clientAppInfo = configuration.clientAppInfo
        ).register(repositories)
    }
}
