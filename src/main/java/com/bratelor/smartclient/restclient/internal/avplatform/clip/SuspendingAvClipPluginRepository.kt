/*
 * Translates request models into the plugin service's flat parameter lists and returns the
 * service's results unchanged, as raw JSON. It implements AvClipOperations, which is the interface
 * that AvClipPluginRepository takes.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipsRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.RecordClipRequest
import com.bratelor.smartclient.restclient.operation.avplatform.clip.AvClipOperations

internal class SuspendingAvClipPluginRepository(
    private val avClipPluginService: AvClipPluginService
) : CacheClearable, AvClipOperations {

    /**
     * The class is stateless, so clearing has no effect.
     */
    override fun clearCache() {
    }

    /**
     * Named arguments map resultsPerPage to max and pageNum to page. Request fields left unset
     * stay null and are left out of the query.
     */
    override suspend fun getClips(clipsRequest: ClipsRequest) = avClipPluginService.getClips(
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
        sourceVendor = clipsRequest.sourceVendor,
        types = clipsRequest.types
    )

    /**
     * A null action sends no action field; otherwise the action's value property is sent as the
     * field.
     */
    override suspend fun recordClip(request: RecordClipRequest) =
        avClipPluginService.recordClip(
            sourceId = request.sourceId,
            duration = request.duration,
            triggerType = request.triggerType,
            triggerId = request.triggerId,
            prebuffer = request.prebuffer,
            action = request.action?.value,
            roomId = request.roomId
        )

}
