/*
 * Passes WebRTC stream calls (announce, delete, send metrics) straight through to
 * AvStreamPluginService and returns whatever result the service gives, without unwrapping or
 * mapping it. The repository keeps no state of its own, so clearCache has nothing to reset and
 * calls can come in any order.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.internal.avplatform.stream.request.AnnounceStreamOverWebRtcRequest
import com.bratelor.smartclient.restclient.model.avplatform.stream.AnnounceStreamRequest
import com.bratelor.smartclient.restclient.model.avplatform.stream.request.WebRtcStreamingMetrics
import com.bratelor.smartclient.restclient.operation.avplatform.stream.AvStreamOperations

internal class SuspendingAvStreamPluginRepository(
    private val avStreamPluginService: AvStreamPluginService
) : AvStreamOperations, CacheClearable {

    ///////////////////////////////////////////////////////////////////////////
    // REST client interactions
    ///////////////////////////////////////////////////////////////////////////

    override suspend fun announcePlanToStream(request: AnnounceStreamRequest) = avStreamPluginService.announcePlanToStream(
        sourceId = request.sourceId,
        mode = request.mode,
        profile = request.profile,
        sdp = request.sdp
    )

    /**
     * An absent SDP is passed on as a null request body rather than as a body with an empty field.
     */
    override suspend fun announcePlanToStreamOverWebRtc(sourceId: String, sdp: String?) =
        avStreamPluginService.announcePlanToStreamOverWebRtc(
            sourceId = sourceId,
            request = sdp?.let {
                // Only a non-null SDP reaches this line, which matches the non-null sdp property
                // of AnnounceStreamOverWebRtcRequest.
                AnnounceStreamOverWebRtcRequest(sdp = it)
            }
        )

    /**
     * Forwards both identifiers unchanged; the service's result is returned as is.
     */
    override suspend fun deleteWebRtcStreaming(sourceId: String, streamId: String) =
        avStreamPluginService.deleteWebRtcStreaming(
            sourceId = sourceId,
            streamId = streamId
        )

    /**
     * The metrics object is handed over untouched as the service's metricsRequest argument.
     */
    override suspend fun sendWebRtcStreamingMetrics(
        sourceId: String,
        streamId: String,
        metrics: WebRtcStreamingMetrics
    ) = avStreamPluginService.sendWebRtcStreamingMetrics(
        sourceId = sourceId,
        streamId = streamId,
        metricsRequest = metrics
    )

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    override fun clearCache() {
        // no-op
    }
}
