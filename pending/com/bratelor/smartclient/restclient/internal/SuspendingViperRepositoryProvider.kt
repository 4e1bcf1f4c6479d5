/*
 * Supplies a ViperRepository after validating two services in order. ViperDataService comes from
 * retrofits.client.pluginApi, and ViperService comes from retrofits.html. The repository is built
 * only after both validate calls have returned, then registered with the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import viper.ViperDataService
import viper.ViperRepository
import viper.ViperService

internal class SuspendingViperRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<ViperRepository> {
    override fun invoke(): ViperRepository {
        ServiceValidator.validate(retrofits.client.pluginApi.create(ViperDataService::class.java))
        // This second validation runs only if the first call returns normally.
        ServiceValidator.validate(retrofits.html.create(ViperService::class.java))
        val repo =
            ViperRepository(null, null)
        return registerRepository(repo, repositories) as ViperRepository
    }
}
