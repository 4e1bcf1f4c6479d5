/*
 * Each invoke creates a ViperPluginService from retrofits.client.pluginApi and hands it to
 * ServiceValidator.validate. It then constructs a ViperPluginRepository and passes it with the
 * repositories list to registerRepository, returning the value cast to ViperPluginRepository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import viper.ViperPluginRepository
import viper.ViperPluginService

internal class SuspendingViperPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<ViperPluginRepository> {
    override fun invoke(): ViperPluginRepository {
        ServiceValidator.validate(retrofits.client.pluginApi.create(ViperPluginService::class.java))
        val repo =
            ViperPluginRepository(null)
        return registerRepository(repo, repositories) as ViperPluginRepository
    }
}
