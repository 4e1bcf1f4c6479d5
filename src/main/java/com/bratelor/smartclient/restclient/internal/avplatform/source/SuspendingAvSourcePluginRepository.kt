/*
 * Implements AvSourceQuery on top of AvSourcePluginService by unpacking a SourcesRequest into the
 * service's five query arguments; nothing is cached, so clearCache does nothing.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.model.avplatform.source.request.SourcesRequest
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourceQuery

internal class SuspendingAvSourcePluginRepository(
    private val avSourcePluginService: AvSourcePluginService
) : CacheClearable, AvSourceQuery {
    override fun clearCache() {
        // Nothing is cached here.
    }

    /**
     * The order must match the service signature (location, page size, page, serial number,
     * archived); any null field is simply left out of the query.
     */
    override suspend fun getSources(request: SourcesRequest) =
        avSourcePluginService.getSources(
            request.locationId,
            request.resultsPerPage,
            request.page,
            request.serialNumber,
            request.isArchived
        )
}
