/*
 * Exposes the suspending clip operations through the AvClipPluginOperations interface: each method
 * forwards its request unchanged to the wrapped AvClipOperations inside a resultToSingle block.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipsRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.RecordClipRequest
import com.bratelor.smartclient.restclient.operation.avplatform.clip.AvClipOperations
import com.bratelor.smartclient.restclient.operation.avplatform.clip.AvClipPluginOperations

internal class AvClipPluginRepository(
    private val suspendingAvClipPluginOperations: AvClipOperations
) : CacheClearable, AvClipPluginOperations {

    /**
     * Nothing to clear, because the class keeps no state beyond the wrapped operations.
     */
    override fun clearCache() {
    }

    override fun getClips(clipsRequest: ClipsRequest) =
        resultToSingle { suspendingAvClipPluginOperations.getClips(clipsRequest) }

    /**
     * Uses the same wrapping as getClips and does not inspect the request here.
     */
    override fun recordClip(request: RecordClipRequest) =
        resultToSingle { suspendingAvClipPluginOperations.recordClip(request) }

}
