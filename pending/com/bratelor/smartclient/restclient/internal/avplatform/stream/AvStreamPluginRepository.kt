/*
 * Exposes the suspending stream-plugin calls through RxJava types. Each method hands one call on
 * the injected repository to resultToSingle or resultToCompletable, and that helper produces the
 * Single or Completable returned to the caller. The class keeps no state of its own, so calls may
 * come in any order.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.common.cache.CacheClearable

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.stream.AnnounceStreamRequest
import com.bratelor.smartclient.restclient.model.avplatform.stream.request.WebRtcStreamingMetrics
import com.bratelor.smartclient.restclient.operation.avplatform.stream.AvStreamPluginOperations

import io.reactivex.Completable
import io.reactivex.Single

internal class AvStreamPluginRepository(
    private val suspendingAvStreamPluginOperations: SuspendingAvStreamPluginRepository
) : AvStreamPluginOperations,
    CacheClearable {
    fun announcePlanToStream(
        request: AnnounceStreamRequest
    ): Single<JsonObject> {
        return resultToSingle {
            // The request object is passed on unchanged; this layer adds no checks or defaults.
            suspendingAvStreamPluginOperations.announcePlanToStream(request)
        }
    }

    fun announcePlanToStreamOverWebRtc(
        sourceId: String,
        sdp: String?
    ): Single<JsonObject> {
        return resultToSingle {
            // A null sdp is passed on as it is, so any handling of a missing SDP happens further
            // down.
            suspendingAvStreamPluginOperations.announcePlanToStreamOverWebRtc(sourceId, sdp)
        }
    }

    /**
     * Nothing is cached here, so clearing is a no-op kept only to satisfy CacheClearable.
     */
    override fun clearCache() = Unit

    fun deleteWebRtcStreaming(sourceId: String, streamId: String): Completable {
        // The return type is Completable, so the caller sees only completion or failure and never
        // a value from the call.
        return resultToCompletable {
            suspendingAvStreamPluginOperations.deleteWebRtcStreaming(sourceId, streamId)
        }
    }

    fun sendWebRtcStreamingMetrics(
        sourceId: String,
        streamId: String,
        metrics: WebRtcStreamingMetrics
    ): Completable {
        // Source id, stream id and metrics are forwarded in the same order the suspending method
        // declares them.
        return resultToCompletable {
            suspendingAvStreamPluginOperations.sendWebRtcStreamingMetrics(
                sourceId,
                streamId,
                metrics
            )
        }
    }
}
