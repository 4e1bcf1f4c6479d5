/*
 * Creates an AndroidAutoService from the client's pluginRetrofit, passes it to t_2.a, then returns
 * a SuspendingAndroidAutoRepository run through register with the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import androidauto.AndroidAutoService
import androidauto.SuspendingAndroidAutoRepository

internal class SuspendingAndroidAutoRepositoryInitializer(
    private val retrofits: Retrofits,
    private val repositories: List<@JvmSuppressWildcards Repository>
) : Function0<SuspendingAndroidAutoRepository> {
    override fun invoke(): SuspendingAndroidAutoRepository {
        // The service comes from pluginRetrofit, the same Retrofit the antenna initializers use,
        // and an exception from create or t_2.a ends invoke before any repository is built.
        t_2.a(retrofits.client.pluginRetrofit.create<AndroidAutoService>())
        // The service is created but the repository is built without it
        return SuspendingAndroidAutoRepository(null)
            .register(repositories)
    }
}
