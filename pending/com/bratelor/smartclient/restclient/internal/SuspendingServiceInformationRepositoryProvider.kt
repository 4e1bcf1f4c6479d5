/*
 * Produces a ServiceInformationRepository each time invoke is called. A ServiceInformationService
 * is created from retrofits.client.deviceApi and handed to ServiceValidator.validate. The
 * repository is constructed afterwards and registered together with the CacheClearable list, which
 * is imported under the alias Repository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import serviceinformation.ServiceInformationRepository
import serviceinformation.ServiceInformationService

internal class SuspendingServiceInformationRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<ServiceInformationRepository> {
    override fun invoke(): ServiceInformationRepository {
        // This validate call runs before construction, so any exception it throws stops the
        // repository from being built or registered.
        ServiceValidator.validate(retrofits.client.deviceApi.create(ServiceInformationService::class.java))
        val repo =
            ServiceInformationRepository(null)
        return registerRepository(repo, repositories) as ServiceInformationRepository
    }
}
