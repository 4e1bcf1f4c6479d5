/*
 * Builds a FileLinkPluginRepository for each invoke. A FileLinkPluginService is created from the
 * client's default Retrofit, wrapped in the repository and routed through RepositoryFactory with
 * the shared repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import filelink.FileLinkPluginRepository
import filelink.FileLinkPluginService
import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Provides FileLinkPluginRepository through RepositoryFactory with the shared repositories list.
 */
@Suppress("LongParameterList")
internal class SuspendingFileLinkPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<FileLinkPluginRepository> {
    override fun invoke(): FileLinkPluginRepository {
        // This uses the same default client Retrofit as the E2ee, favorite and GDPR services, so
        // they all share its base URL and client settings.
        val fileLinkPluginService = retrofits.client.retrofit.create(FileLinkPluginService::class.java)
        t_2.a(fileLinkPluginService)

        return RepositoryFactory.create(
            FileLinkPluginRepository(
                fileLinkPluginService = fileLinkPluginService
            ),
            repositories
        ) as FileLinkPluginRepository
    }
}
