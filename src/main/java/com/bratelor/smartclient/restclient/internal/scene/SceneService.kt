/*
 * Declares the Retrofit endpoints for scenes. One is a POST that runs one scene within a location.
 * The other is a paged GET of allowed scenes, filtered by owner type and location. Both return
 * SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.scene

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.scene.request.SceneOwnerType
import com.bratelor.smartclient.restclient.model.scene.Scene
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generics, so Retrofit reads creators as List<Object>.
 */
@JvmSuppressWildcards
internal interface SceneService {

    /**
     * Sends no body, with the scene id in the path and locationId as a required query.
     */
    @POST("/scenes/execute/{sceneId}")
    suspend fun executeScene(
        @Path("sceneId") sceneId: NonBlankValue,
        @Query("locationId")
        locationId: String
    ): SmartClientResult<Any>

    @GET("/scenes?allowed=true")
    suspend fun fetchAllowedScenes(
        @Query("ownerType") ownerType: SceneOwnerType,
        @Query("locationId") locationId: String?,
        @Query("max") max: Int?,
        @Query("offset") offset: Int?,
        @Query("creators") creators: List<Any>
    ): SmartClientResult<Response<InternalPagedResult<Scene>>>
}
