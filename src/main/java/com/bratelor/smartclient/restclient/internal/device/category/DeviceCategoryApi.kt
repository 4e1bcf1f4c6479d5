/*
 * Retrofit endpoint that returns the paged device category list.
 */
package com.bratelor.smartclient.restclient.internal.device.category

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.category.DeviceCategoryDetails
import retrofit2.Response
import retrofit2.http.GET

internal interface DeviceCategoryApi {
    /**
     * The leading slash makes Retrofit resolve this against the host root and drop any base URL
     * path, unlike the relative devicegroups paths.
     */
    @GET("/devicecategories")
    suspend fun getDeviceCategories(
    ): SmartClientResult<Response<InternalPagedResult<DeviceCategoryDetails>?>?>?
}
