package com.bratelor.smartclient.restclient.internal.scene

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.internal.scene.request.SceneOwnerType
import com.bratelor.smartclient.restclient.model.scene.Scene
import retrofit2.Response
import retrofit2.http.POST as o_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

@JvmSuppressWildcards
internal interface SceneService {

    /**
     * sceneId fills the path placeholder, and locationId is passed by name. The result type is
     * Any, so callers get no typed payload.
     */
    @o_2("/scenes/execute/{sceneId}")
    suspend fun executeScene(
        @s_2("sceneId") sceneId: NonBlankValue,
        @t_2("locationId")
        locationId: String
    ): SmartClientResult<Any>

    /**
     * The allowed=true flag is fixed in the path string. max and offset may be null.
     */
    @f_2("/scenes?allowed=true")
    suspend fun fetchAllowedScenes(
        @t_2("ownerType") ownerType: SceneOwnerType,
        @t_2("locationId") locationId: String?,
        @t_2("max") max: Int?,
        @t_2("offset") offset: Int?,
        @t_2("creators") creators: List<Any>
    ): SmartClientResult<Response<InternalPagedResult<Scene>>>
}
