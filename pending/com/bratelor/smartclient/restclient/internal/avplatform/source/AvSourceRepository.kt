/*
 * Exposes the six source operations of SuspendingAvSourceOperations through AvSourceOperations,
 * each method forwarding its arguments unchanged into a suspending call wrapped by a
 * result-conversion helper. Calls that return data go through resultToSingle, while deleteSource
 * and updateSource go through resultToCompletable instead. No state is kept between calls.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.source.SourceRegistrationForm
import com.bratelor.smartclient.restclient.model.avplatform.source.UpdateSourceRequest
import com.bratelor.smartclient.restclient.model.avplatform.source.request.SourcesRequest
import com.bratelor.smartclient.restclient.operation.avplatform.source.AvSourceOperations
import com.bratelor.smartclient.restclient.operation.avplatform.source.SuspendingAvSourceOperations

internal class AvSourceRepository(
    private val suspendingAvSourceOperations: SuspendingAvSourceOperations
) : CacheClearable, AvSourceOperations {
    /**
     * A no-op, since the only field is the wrapped operations reference; calling it any number of
     * times changes nothing.
     */
    override fun clearCache() = Unit

    override fun createSource(form: SourceRegistrationForm) =
        resultToSingle {
            suspendingAvSourceOperations.createSource(form)
        }

    /**
     * Uses resultToCompletable rather than resultToSingle, the same choice as updateSource below.
     */
    override fun deleteSource(sourceId: String) =
        resultToCompletable {
            suspendingAvSourceOperations.deleteSource(sourceId)
        }

    override fun getSourceById(sourceId: String) =
        resultToSingle {
            suspendingAvSourceOperations.getSourceById(sourceId)
        }

    /**
     * partner is passed as-is; the service sends it under the query name mfgr.
     */
    override fun getSourceCert(partner: String, serialNumber: String) =
        resultToSingle {
            suspendingAvSourceOperations.getSourceCert(partner, serialNumber)
        }

    override fun getSources(request: SourcesRequest) =
        resultToSingle {
            suspendingAvSourceOperations.getSources(request)
        }

    /**
     * The whole UpdateSourceRequest object is forwarded as-is.
     */
    override fun updateSource(request: UpdateSourceRequest) =
        resultToCompletable {
            suspendingAvSourceOperations.updateSource(request)
        }
}
