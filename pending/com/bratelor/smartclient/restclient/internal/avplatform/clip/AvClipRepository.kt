/*
 * Exposes clip operations as Rx results by running calls on a suspending repository inside
 * resultToSingle or resultToCompletable. Three concurrent maps hold the last clip, clip-list and
 * clip-image responses, keyed by their request, and clearCache empties all of them together.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.clip.Clip
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipImagesRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipsRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.ClipsResponse
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.ClipRequest
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.RecordClipRequest
import com.bratelor.smartclient.restclient.model.avplatform.image.AvImagesResponse
import com.bratelor.smartclient.restclient.operation.avplatform.clip.AvClipOperations
import com.bratelor.smartclient.restclient.rx.util.toResult
import java.util.concurrent.ConcurrentHashMap
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class AvClipRepository(private val suspendingAvClipRepository: SuspendingAvClipRepository) : Repository,
    AvClipOperations {
    /**
     * Keyed by the whole ClipsRequest, so a cached entry is only reused for an equal request
     * object.
     */
    private var userClipsCache = ConcurrentHashMap<ClipsRequest, ClipsResponse>()

    private var clipImagesCache = ConcurrentHashMap<ClipImagesRequest, AvImagesResponse>()

    /**
     * The key pairs sourceId with a clipId that may be null, so ("s1", null) and ("s1", "c1") are
     * separate entries.
     */
    private val clipCache = ConcurrentHashMap<Pair<String, String?>, Clip>()

    override fun clearCache() {
        userClipsCache.clear()
        clipImagesCache.clear()
        clipCache.clear()
    }

    override fun deleteClip(sourceId: String, clipId: String) =
        resultToCompletable { suspendingAvClipRepository.deleteClip(sourceId, clipId) }

    /**
     * The clipCache lookup passed to toResult is evaluated when getClip is called, so it is the
     * entry present before this request runs.
     */
    override fun getClip(sourceId: String, clipId: String?) = resultToSingle {
        suspendingAvClipRepository.getClip(sourceId, clipId)
    }.k { clipCache[sourceId to clipId] = it }
        .toResult(clipCache[sourceId to clipId])

    override fun getClipImages(request: ClipImagesRequest) = resultToSingle {
        suspendingAvClipRepository.getClipImages(request)
    }.k { clipImagesCache[request] = it }
        .toResult(clipImagesCache[request])

    override fun getClips(clipsRequest: ClipsRequest) = resultToSingle {
        suspendingAvClipRepository.getClips(clipsRequest)
    }.k { userClipsCache[clipsRequest] = it }
        .toResult(userClipsCache[clipsRequest])

    /**
     * Pin, record and unpin pass straight through and leave all three caches untouched.
     */
    override fun pinClips(clipsToPin: List<String>) = resultToSingle {
        suspendingAvClipRepository.pinClips(clipsToPin)
    }

    override fun recordClip(request: RecordClipRequest) = resultToSingle {
        suspendingAvClipRepository.recordClip(request)
    }

    override fun unpinClips(clipsToUnpin: List<String>) = resultToSingle {
        suspendingAvClipRepository.unpinClips(clipsToUnpin)
    }

    override fun updateClip(sourceId: String, clipId: String, request: ClipRequest.Update) =
        resultToSingle {
            suspendingAvClipRepository.updateClip(sourceId, clipId, request)
        }.k {
            val clip = it.clip
            if (clip != null) {
                clipCache[sourceId to clipId] = clip
            } else {
                // This only touches the (sourceId, clipId) key. An entry cached under (sourceId,
                // null) is left as it is.
                clipCache.remove(sourceId to clipId)
            }
        }
}
