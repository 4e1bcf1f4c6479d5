/*
 * Creates an AntennaPluginService from pluginRetrofit and hands it to t_2.a, then returns a
 * SuspendingAntennaPluginRepository that has gone through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import antenna.AntennaPluginService
import antenna.SuspendingAntennaPluginRepository

internal class SuspendingAntennaPluginRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAntennaPluginRepository> {
    override fun invoke(): SuspendingAntennaPluginRepository {
        // Each invoke creates a new service object, and an exception from create or t_2.a means no
        // repository is returned.
        t_2.a(retrofits.client.pluginRetrofit.create<AntennaPluginService>())
        // The service is created but the repository is built without it
        return SuspendingAntennaPluginRepository(null)
            .register(repositories)
    }
}
