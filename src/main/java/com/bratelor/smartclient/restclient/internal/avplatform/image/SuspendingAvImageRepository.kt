/*
 * Forwards image requests to AvImageService without caching; single-image results are unwrapped to
 * AvImage, while image-list results pass through untyped.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.image

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.image.AvImage
import com.bratelor.smartclient.restclient.model.avplatform.image.GetSourceImageRequest
import com.bratelor.smartclient.restclient.model.avplatform.image.GetSourceImagesRequest

import com.bratelor.smartclient.common.cache.CacheClearable

internal class SuspendingAvImageRepository(
    private val avImageService: AvImageService
) : CacheClearable {

    /**
     * Nothing is being cached, thus there is nothing to clear
     */
    override fun clearCache() {
        // Nothing to clear
    }

    suspend fun getSourceImage(request: GetSourceImageRequest): SmartClientResult<AvImage> {
        // Only a Success is rebuilt, with the AvImageResponse replaced by its inner image and the
        // details carried over; a Failure is returned unchanged. The when needs no else, so these
        // two branches cover every result case.
        return when (
            val result = avImageService.getSourceImage(
                request.sourceId,
                request.imageId,
                request.clipId
            )
        ) {
            is SmartClientResult.Failure -> result
            is SmartClientResult.Success -> SmartClientResult.Success(
                value = result.value.image,
                details = result.details
            )
        }
    }

    suspend fun getSourceImages(request: GetSourceImagesRequest): SmartClientResult<Any> {
        // Named arguments map each request field to its query parameter one to one, so a null
        // field in the request drops that parameter.
        return avImageService.getSourceImages(
            sourceId = request.sourceId,
            startTime = request.startTime,
            endTime = request.endTime,
            resultsPerPage = request.resultsPerPage,
            pageNum = request.pageNum,
            triggerType = request.triggerType,
            triggerId = request.triggerId
        )
    }
}
