/*
 * Creates an AntennaService from pluginRetrofit and hands it to t_2.a, then returns a
 * SuspendingAntennaRepository passed through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import antenna.AntennaService
import antenna.SuspendingAntennaRepository

internal class SuspendingAntennaRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAntennaRepository> {
    override fun invoke(): SuspendingAntennaRepository {
        // This step runs first on every call, so a failure in create stops invoke before the
        // repository is constructed.
        t_2.a(retrofits.client.pluginRetrofit.create<AntennaService>())
        // The service is created but the repository is built without it
        return SuspendingAntennaRepository(null)
            .register(repositories)
    }
}
