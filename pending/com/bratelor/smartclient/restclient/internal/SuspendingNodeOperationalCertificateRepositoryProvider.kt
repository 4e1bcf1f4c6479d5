/*
 * Creates a NodeOperationalCertificateRepository on each invoke over a
 * NodeOperationalCertificateService from the client Retrofit, then registers it with the shared
 * cache-clearable list via RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import certificate.NodeOperationalCertificateRepository
import certificate.NodeOperationalCertificateService
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingNodeOperationalCertificateRepositoryProvider(
  private val retrofits: Retrofits,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> NodeOperationalCertificateRepository {
    /**
     * checkNotNull raises IllegalStateException if the service is null, and the cast throws if
     * register returns another type.
     */
    override fun invoke() = RepositoryFactory.register(
        repository = NodeOperationalCertificateRepository(checkNotNull(retrofits.client.retrofit.create(NodeOperationalCertificateService::class.java))),
        repositories = repositories,
    ) as NodeOperationalCertificateRepository
}
