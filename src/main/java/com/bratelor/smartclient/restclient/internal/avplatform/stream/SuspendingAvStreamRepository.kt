/*
 * Announces a planned stream through AvStreamService and narrows the answer to its stream part.
 * Fields are copied one-to-one from AnnounceStreamRequest, and the result's map helper picks out
 * the stream.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.restclient.model.avplatform.stream.AnnounceStreamRequest

/**
 * Holds no cached data, so clearCache is a no-op; unlike the plugin repository, it returns only
 * the stream from AnnounceStreamResponse, not the whole response.
 */
@Suppress("LongParameterList")
internal class SuspendingAvStreamRepository(
    private val avStreamService: AvStreamService
) : CacheClearable {

    ///////////////////////////////////////////////////////////////////////////
    // REST client interactions
    ///////////////////////////////////////////////////////////////////////////

    suspend fun announcePlanToStream(request: AnnounceStreamRequest) =
        avStreamService.announcePlanToStream(
            sourceId = request.sourceId,
            mode = request.mode,
            profile = request.profile,
            sdp = request.sdp
        ).map { it.stream }

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    override fun clearCache() {
        // no-op
    }
}
