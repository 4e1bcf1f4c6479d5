/*
 * Builds a CloudPluginRepository on each invoke from a CloudPluginService proxy created on the
 * authenticated client Retrofit. It hands the new repository to repositories.register and returns
 * that call's result.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import cloud.CloudPluginRepository
import cloud.CloudPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCloudPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<CloudPluginRepository> {
    override fun invoke(): CloudPluginRepository {
        val cloud = retrofits.client.authenticated().create(CloudPluginService::class.java)
        return repositories.register(CloudPluginRepository(cloud))
    }
}
