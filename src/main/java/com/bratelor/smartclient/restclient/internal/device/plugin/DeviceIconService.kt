package com.bratelor.smartclient.restclient.internal.device.plugin

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

/**
 * All three filter lists are nullable and optional. The response comes back as raw JSON, not as a
 * typed model.
 */
interface DeviceIconService {
    @f_2("/deviceicons")
    suspend fun getDeviceIcons(
        @t_2("locationId") locationIds: List<String>?,
        @t_2("deviceId") deviceIds: List<String>?,
        @t_2("iconKey") iconKeys: List<String>?
    ): SmartClientResult<JsonObject>
}
