/*
 * Adapts AvSourceService results to the AvSourceRepository contract. Create and lookup unwrap the
 * source from the service's response wrapper, update drops the returned body, and the other calls
 * pass the service result through untouched. A Failure is always returned as it came, and every
 * rebuilt Success copies the service's details so they reach the caller. Nothing is cached, so
 * clearCache has no work to do.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.common.cache.CacheClearable

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.source.Source
import com.bratelor.smartclient.restclient.model.avplatform.source.SourceRegistrationForm
import com.bratelor.smartclient.restclient.model.avplatform.source.UpdateSourceRequest
import com.bratelor.smartclient.restclient.model.avplatform.source.request.SourcesRequest
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourceRepository

internal class SuspendingAvSourceRepository(private val avSourceService: AvSourceService) :
    AvSourceRepository,
    CacheClearable {
    override fun clearCache() = Unit

    override suspend fun createSource(
        form: SourceRegistrationForm
    ): SmartClientResult<Source> =
        when (val result = avSourceService.createSource(form)) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> {
                SmartClientResult.Success(
                    value = result.value.source,
                    details = result.details
                )
            }
        }

    override suspend fun deleteSource(sourceId: String): SmartClientResult<Unit> =
        avSourceService.deleteSource(sourceId)

    override suspend fun getSourceById(sourceId: String): SmartClientResult<Source> =
        when (val result = avSourceService.getSourceById(sourceId)) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> {
                SmartClientResult.Success(
                    value = result.value.source,
                    details = result.details
                )
            }
        }

    override suspend fun getSourceCert(
        partner: String,
        serialNumber: String
    ): SmartClientResult<Any> = avSourceService.getSourceCert(partner, serialNumber)

    override suspend fun getSources(request: SourcesRequest): SmartClientResult<Any> {
        // Each field of the request object becomes its own named argument, so the service sees
        // them as separate parameters.
        return avSourceService.getSources(
            locationId = request.locationId,
            resultsPerPage = request.resultsPerPage,
            page = request.page,
            serialNumber = request.serialNumber,
            isArchived = request.isArchived
        )
    }

    override suspend fun updateSource(request: UpdateSourceRequest): SmartClientResult<Unit> {
        // request.sourceId selects the source, and request.body is sent as the update content.
        return when (val result = avSourceService.updateSource(request.sourceId, request.body)) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> {
                // The updated source in the response body is not passed on
                SmartClientResult.Success(
                    value = Unit,
                    details = result.details
                )
            }
        }
    }
}
