/*
 * Builds a LogRepository on each invoke from two services: a LogService on the client v4 Retrofit
 * and a LogUploadService on the separate logUploader Retrofit. It then registers the repository
 * with the cache-clearable list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import log.LogRepository
import log.LogService
import log.LogUploadService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingLogRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> LogRepository {
    /**
     * Both services are checked for null before the repository is built.
     */
    override fun invoke() = RepositoryFactory.register(repository = LogRepository(
            logService = checkNotNull(retrofits.client.v4.create(LogService::class.java)),
            logUploadService = checkNotNull(retrofits.logUploader.create(LogUploadService::class.java))),
        repositories = repositories,
    ) as LogRepository
}
