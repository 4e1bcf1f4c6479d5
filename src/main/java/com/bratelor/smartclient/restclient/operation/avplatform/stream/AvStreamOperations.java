/*
 * Declares suspend-style stream calls that announce a stream plan, announce one over WebRTC, and
 * delete or report metrics for a WebRTC stream.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.stream;

import com.bratelor.smartclient.restclient.model.avplatform.stream.AnnounceStreamRequest;
import com.bratelor.smartclient.restclient.model.avplatform.stream.request.WebRtcStreamingMetrics;
import kotlin.coroutines.Continuation;

public interface AvStreamOperations {
    Object announcePlanToStream(final AnnounceStreamRequest announceStreamRequest,
        final Continuation $completion);

    Object announcePlanToStreamOverWebRtc(final String sourceId, final String st,
        final Continuation $completion);

    /**
     * This call and sendWebRtcStreamingMetrics both name a stream by sourceId together with sid.
     */
    Object deleteWebRtcStreaming(final String sourceId, final String sid,
        final Continuation $completion);

    Object sendWebRtcStreamingMetrics(final String sourceId, final String sid,
        final WebRtcStreamingMetrics outputModel, final Continuation $completion);
}
