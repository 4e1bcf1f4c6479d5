/*
 * Retrofit interface for two mode queries that take no location and are both filtered with
 * allowed=true; the first decodes into a list of Modes wrappers, the second into a flat list of
 * Mode.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.mode.Mode
import retrofit2.http.GET

internal interface ClientModeService {

    @GET("/locations/modes?allowed=true")
    suspend fun getAllModes(): SmartClientResult<List<Modes>>

    @GET("/locations/modes/current?allowed=true")
    suspend fun getAllCurrentModes(): SmartClientResult<List<Mode>>

}
