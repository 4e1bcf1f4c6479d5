/*
 * Retrofit service with two suspending GET calls; each argument becomes a query parameter, and
 * results are typed as SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.image

import com.bratelor.smartclient.common.result.SmartClientResult

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * AV Platform Service for:
 * Endpoint: /v1/image
 * Endpoint: /v1/images
 */
internal interface AvImageService {

    @GET("/v1/image")
    suspend fun getSourceImage(
        @Query("source_id")
        sourceId: String,

        @Query("image_id")
        imageId: String?,

        @Query("clip_id")
        clipId: String?
    ): SmartClientResult<AvImageResponse>

    /**
     * Every filter defaults to null and so stays out of the URL unless set. The result type is
     * Any, so the response is not mapped to a model here.
     */
    @GET("/v1/images")
    suspend fun getSourceImages(
        @Query("source_id")
        sourceId: String,

        @Query("start")
        startTime: Int? = null,

        @Query("end")
        endTime: Int? = null,

        @Query("max")
        resultsPerPage: Int? = null,

        @Query("page")
        pageNum: Int? = null,

        @Query("trigger_type")
        triggerType: String? = null,

        @Query("trigger_id")
        triggerId: String? = null
    ): SmartClientResult<Any>
}
