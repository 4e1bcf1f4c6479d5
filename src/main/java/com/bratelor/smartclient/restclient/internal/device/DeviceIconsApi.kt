package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

internal interface DeviceIconsApi {

    /**
     * The leading slash resolves this path from the host root, unlike the relative device paths.
     */
    @GetRequest("/deviceicons")
    suspend fun getDeviceIcons(
        @QueryParam("locationId")
        locationIds: List<String>,
        @QueryParam("deviceId")
        deviceIds: List<String>,
        @QueryParam("iconKey")
        iconKeys: List<String>
    ): SmartClientResult<DeviceIconsInternal>
}
