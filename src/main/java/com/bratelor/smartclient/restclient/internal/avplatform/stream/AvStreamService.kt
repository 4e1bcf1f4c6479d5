package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

@Suppress("LongParameterList")
internal interface AvStreamService {

    /**
     * mode, profile and sdp default to null, so a caller may pass sourceId alone.
     */
    @o_2(value = "v1/stream")
    @e_2
    suspend fun announcePlanToStream(
        @c_2(value = "source_id") sourceId: String,
        @c_2(value = "mode") mode: String? = null,
        @c_2(value = "profile") profile: String? = null,
        @c_2(value = "sdp") sdp: String? = null
    ): SmartClientResult<AnnounceStreamResponse>
}
