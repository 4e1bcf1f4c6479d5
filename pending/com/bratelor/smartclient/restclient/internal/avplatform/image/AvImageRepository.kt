/*
 * Exposes image lookups as RxJava Singles by handing each request unchanged to
 * SuspendingAvImageOperations and wrapping the outcome with resultToSingle. The class keeps no
 * state of its own, so calls need no particular order.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.image

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.image.AvImage
import com.bratelor.smartclient.restclient.model.avplatform.image.AvImagesResponse
import com.bratelor.smartclient.restclient.model.avplatform.image.GetSourceImageRequest
import com.bratelor.smartclient.restclient.model.avplatform.image.GetSourceImagesRequest
import com.bratelor.smartclient.restclient.operation.avplatform.image.AvImageOperations
import com.bratelor.smartclient.restclient.operation.avplatform.image.SuspendingAvImageOperations
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class AvImageRepository(
    private val suspendingAvImageOperations: SuspendingAvImageOperations
) : Repository,
    AvImageOperations {

    /**
     * Fetches one source image: the suspending call runs inside resultToSingle, which turns its
     * result into the Single returned here.
     */
    override fun getSourceImage(request: GetSourceImageRequest): Single<AvImage> = resultToSingle {
        suspendingAvImageOperations.getSourceImage(request)
    }

    /**
     * Works like getSourceImage, but for the plural request, yielding an AvImagesResponse.
     */
    override fun getSourceImages(request: GetSourceImagesRequest): Single<AvImagesResponse> = resultToSingle {
        suspendingAvImageOperations.getSourceImages(request)
    }
}
