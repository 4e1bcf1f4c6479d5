/*
 * Builds plugin tip repositories on demand: each invoke creates an avPlatform service proxy, adds
 * the configuration's app info and hands the repository through register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kc.PluginTipPluginRepository
import kc.PluginTipPluginService
import p9.ClientConfiguration
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * The fields are fixed at construction and shared by every invoke, so all repositories built here
 * see the same repository list and configuration object.
 */
internal class SuspendingPluginTipPluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val configuration: ClientConfiguration,
    private val repositories: List<Repository>
) : Function0<PluginTipPluginRepository> {

    override fun invoke(): PluginTipPluginRepository {
        // The service comes from avPlatform, and clientAppInfo is read from the configuration when
        // this runs.
        return PluginTipPluginRepository(
            service = retrofits.client.avPlatform.create(PluginTipPluginService::class.java),
            clientAppInfo = configuration.appInfo
        ).register(repositories)
    }
}
