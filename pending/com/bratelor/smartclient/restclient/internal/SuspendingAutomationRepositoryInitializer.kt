package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0 as ZeroArgFunction
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import configuration.ClientConfiguration
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import automation.AutomationService
import automation.AutomationV2Service
import automation.SuspendingAutomationRepository

/**
 * clientAppInfo is read from configuration on every invoke, not captured at construction. Both
 * service arguments are always null.
 */
internal class SuspendingAutomationRepositoryInitializer(
    private val retrofits: Retrofits,
    private val smartClientMetadataHelper: SmartClientMetadataHelper,
    private val configuration: ClientConfiguration,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : ZeroArgFunction<SuspendingAutomationRepository> {
    override fun invoke(): SuspendingAutomationRepository {
        // The two services come from different Retrofit instances: the client automation one and
        // the public API one.
        t_2.a(retrofits.client.automationRetrofit.create<AutomationService>())
        // Runs after the first create; a throw from either call means nothing is registered.
        t_2.a(retrofits.publicApi.publicRetrofit.create<AutomationV2Service>())
        // The services are created but the repository is built without them
        return SuspendingAutomationRepository(
            automationService = null,
            automationV2Service = null,
            smartClientMetadataHelper = smartClientMetadataHelper,
            clientAppInfo = configuration.clientAppInfo
        ).register(repositories)
    }
}
