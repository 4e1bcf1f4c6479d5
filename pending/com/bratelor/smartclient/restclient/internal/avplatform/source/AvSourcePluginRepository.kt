/*
 * Adapts a suspending AvSourceQuery to AvSourcePluginOperations by running each getSources call
 * inside a resultToSingle block; it holds only the wrapped query, so there is nothing to clear.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.source.request.SourcesRequest
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourcePluginOperations
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourceQuery

internal class AvSourcePluginRepository(
    private val suspendingAvSourcePluginOperations: AvSourceQuery
) : CacheClearable, AvSourcePluginOperations {
    override fun clearCache() {
        // Nothing is cached here.
    }

    /**
     * The request is forwarded unchanged, and the suspending call's SmartClientResult is what
     * resultToSingle converts for the caller.
     */
    override fun getSources(request: SourcesRequest) =
        resultToSingle {
            suspendingAvSourcePluginOperations.getSources(request)
        }
}
