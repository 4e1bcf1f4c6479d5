package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

internal interface AvSourcePluginService {
    /**
     * Every parameter is nullable, so callers may leave out any of these values.
     */
    @f_2("v2/sources")
    suspend fun getSources(
        @t_2("location") locationId: String?,
        @t_2("max") resultsPerPage: Int?,
        @t_2("page") page: Int?,
        @t_2("serial_number") serialNumber: String?,
        @t_2("archived") isArchived: Boolean?
    ): SmartClientResult<i_2>
}
