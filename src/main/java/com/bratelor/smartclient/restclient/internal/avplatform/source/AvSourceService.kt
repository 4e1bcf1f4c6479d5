package com.bratelor.smartclient.restclient.internal.avplatform.source

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.avplatform.source.SourceRegistrationForm
import com.bratelor.smartclient.restclient.model.avplatform.source.UpdateSourceRequestBody
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

internal interface AvSourceService {

    @o_2("v1/source")
    suspend fun createSource(@a_2 sourceRegistrationForm: SourceRegistrationForm): SmartClientResult<SourceResponse>

    /**
     * Delete, fetch and update share "v1/source" and pick the source by the source_id value.
     */
    @b_2("v1/source")
    suspend fun deleteSource(@t_2("source_id") sourceId: String): SmartClientResult<Unit>

    @f_2("v1/source")
    suspend fun getSourceById(@t_2("source_id") sourceId: String): SmartClientResult<SourceResponse>

    /**
     * Returns Any, so callers must convert the result; resultsPerPage below likewise pairs with
     * "max".
     */
    @f_2("v1/source/cert")
    suspend fun getSourceCert(@t_2("mfgr") partner: String, @t_2("serial_number") serialNumber: String): SmartClientResult<Any>

    @f_2("v2/sources")
    suspend fun getSources(
        @t_2("location") locationId: String?,
        @t_2("max") resultsPerPage: Int?,
        @t_2("page") page: Int?,
        @t_2("serial_number") serialNumber: String?,
        @t_2("archived") isArchived: Boolean?
    ): SmartClientResult<Any>

    @n_2("v1/source")
    suspend fun updateSource(
        @t_2("source_id") sourceId: String,
        @a_2 body: UpdateSourceRequestBody
    ): SmartClientResult<SourceResponse>
}
