/*
 * Declares the Retrofit calls of the clip plugin API. Both calls return raw JSON objects rather
 * than typed models, so callers must parse the response themselves.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.clip

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.clip.Clip
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AvClipPluginService {
    /**
     * Every parameter defaults to null, and Retrofit leaves null query parameters out of the URL,
     * so callers send only the filters they set. List parameters repeat their key once per
     * element, for example source_id=a&source_id=b.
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
        @Query("source_vendor") sourceVendor: String? = null,
        @Query("type") types: List<Clip.Type>? = null
    ): SmartClientResult<JsonObject>

    /**
     * The body is form-encoded and Retrofit drops null fields, so source_id is the only field that
     * is always sent.
     */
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
    ): SmartClientResult<JsonObject>
}
