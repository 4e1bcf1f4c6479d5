/*
 * Maps clip request models onto AvClipService calls, with one method per endpoint and no caching
 * or extra logic. Single-clip responses are unwrapped from ClipResponse to Clip through the
 * result's map. All other results pass through exactly as the service returns them.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.clip.Clip
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipImagesRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipsRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.ClipRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.RecordClipRequest

internal class SuspendingAvClipRepository(
    private val avClipService: AvClipService
) : CacheClearable {

    override fun clearCache() {
    }

    suspend fun deleteClip(sourceId: String, clipId: String) =
        avClipService.deleteClip(sourceId, clipId)

    /**
     * clipId is always passed here, so the service's optional clip_id parameter is always sent.
     */
    suspend fun getClip(sourceId: String, clipId: String) =
        avClipService.getClip(sourceId, clipId).map { it.clip }

    /**
     * The arguments are positional, and resultsPerPage and pageNum are both Int?, so swapping them
     * would still compile. Their order must stay max, then page.
     */
    suspend fun getClipImages(request: ClipImagesRequest) =
        avClipService.getClipImages(request.sourceId, request.clipId, request.resultsPerPage, request.pageNum)

    /**
     * Sends no source_vendor, because AvClipService.getClips has no such parameter.
     */
    suspend fun getClips(clipsRequest: ClipsRequest) = avClipService.getClips(
        sourceIds = clipsRequest.sourceIds,
        start = clipsRequest.start,
        end = clipsRequest.end,
        max = clipsRequest.resultsPerPage,
        page = clipsRequest.pageNum,
        locationId = clipsRequest.locationId,
        isSourceArchived = clipsRequest.isSourceArchived,
        triggerType = clipsRequest.triggerType,
        triggerId = clipsRequest.triggerId,
        isPinned = clipsRequest.isPinned,
        includeExternal = clipsRequest.includeExternal,
        types = clipsRequest.types
    )

    suspend fun pinClips(clipsToPin: List<String>) = avClipService.pinClips(clipsToPin)

    /**
     * The arguments are positional and four of them are String?, so a wrong order would still
     * compile. They must follow the service signature exactly: triggerType before triggerId, then
     * action and roomId after prebuffer.
     */
    suspend fun recordClip(request: RecordClipRequest): SmartClientResult<Clip> =
        avClipService.recordClip(
            request.sourceId,
            request.duration,
            request.triggerType,
            request.triggerId,
            request.prebuffer,
            request.action?.value,
            request.roomId
        ).map { it.clip }

    suspend fun unpinClips(clipsToUnpin: List<String>) = avClipService.unpinClips(clipsToUnpin)

    suspend fun updateClip(sourceId: String, clipId: String, request: ClipRequest.Update) =
        avClipService.updateClip(sourceId, clipId, request)

}
