/*
 * Declares the Retrofit calls for reading, recording, pinning, updating and deleting clips on the
 * v1 and v2 clip endpoints. Identifiers travel as query parameters, except in pin and unpin, which
 * send the clip ids as a request body. Only getClip and recordClip return a typed ClipResponse;
 * the other calls return Unit or Any.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.clip.Clip
import com.bratelor.smartclient.restclient.model.avplatform.clip.request.ClipRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AvClipService {
    @DELETE("v1/clip")
    suspend fun deleteClip(
        @Query("source_id") sourceId: String,
        @Query("clip_id") clipId: String
    ): SmartClientResult<Unit>

    /**
     * When clipId is left null, Retrofit omits clip_id and sends only source_id.
     */
    @GET("v1/clip")
    suspend fun getClip(
        @Query("source_id") sourceId: String,
        @Query("clip_id") clipId: String? = null
    ): SmartClientResult<ClipResponse>

    @GET("v1/clip_images")
    suspend fun getClipImages(
        @Query("source_id") sourceId: String,
        @Query("clip_id") clipId: String,
        @Query("max") resultsPerPage: Int? = null,
        @Query("page") pageNum: Int? = null
    ): SmartClientResult<Any>

    /**
     * Takes the same filters as the plugin service's clip list except source_vendor, which this
     * call cannot send. Null filters are omitted, and list filters repeat their key.
     */
    @GET("v1/clips")
    suspend fun getClips(
        @Query("source_id") sourceIds: List<String>? = null,
        @Query("start") start: Int? = null,
        @Query("end") end: Int? = null,
        @Query("max") max: Int? = null,
        @Query("page") page: Int? = null,
        @Query("location") locationId: String? = null,
        @Query("source_archived") isSourceArchived: Boolean? = null,
        @Query("trigger_type") triggerType: String? = null,
        @Query("trigger_id") triggerId: String? = null,
        @Query("pinned") isPinned: Boolean? = null,
        @Query("external") includeExternal: Boolean? = null,
        @Query("type") types: List<Clip.Type>? = null
    ): SmartClientResult<Any>

    @POST("v1/clip/pin")
    suspend fun pinClips(
        @Body clipsToPin: List<String>
    ): SmartClientResult<Any>

    @POST("v2/clip/record")
    @FormUrlEncoded
    suspend fun recordClip(
        @Field("source_id") sourceId: String,
        @Field("duration") duration: Int?,
        @Field("trigger_type") triggerType: String?,
        @Field("trigger_id") triggerId: String?,
        @Field("prebuffer") prebuffer: Int?,
        @Field("action") action: String?,
        @Field("room_id") roomId: String?
    ): SmartClientResult<ClipResponse>

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody = true is needed to send the id list.
     */
    @HTTP(path = "v1/clip/pin", method = "DELETE", hasBody = true)
    suspend fun unpinClips(
        @Body clipsToUnpin: List<String>
    ): SmartClientResult<Any>

    /**
     * Identifies the clip by query parameters and sends only the update object as the body.
     */
    @PATCH("v1/clip")
    suspend fun updateClip(
        @Query("source_id") sourceId: String,
        @Query("clip_id") clipId: String,
        @Body body: ClipRequest.Update
    ): SmartClientResult<Any>
}
