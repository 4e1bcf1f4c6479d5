/*
 * Builds a PluginSupportPluginRepository from a PluginSupportPluginService on the avPlatform
 * instance of retrofits.client and the configuration's appInfo. It then runs the repository
 * through register with the shared list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import jc.PluginSupportPluginRepository
import jc.PluginSupportPluginService
import p9.ClientConfiguration
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingPluginSupportPluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val configuration: ClientConfiguration,
    private val repositories: List<Repository>
) : Function0<PluginSupportPluginRepository> {

    override fun invoke(): PluginSupportPluginRepository {
        // configuration.appInfo is read when invoke runs, so each repository gets the value the
        // configuration holds at that time.
        return PluginSupportPluginRepository(
            service = retrofits.client.avPlatform.create(PluginSupportPluginService::class.java),
            clientAppInfo = configuration.appInfo
        ).register(repositories)
    }
}
