package com.bratelor.smartclient.restclient.internal.settings

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.settings.request.UpdateDeviceLinksRequest
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.PUT as p
import retrofit2.http.Query as t_2

internal interface SettingsPluginService {

    @f_2("/nibbler/settings/devicelinks")
    suspend fun getDeviceLinks(
        @t_2("locationId")
        locationId: String,
        @t_2("deviceId")
        deviceId: String
    ): SmartClientResult<i_2>

    /**
     * This uses the same path as getDeviceLinks. Apart from the annotation, the two calls differ
     * only by the updateDeviceLinksRequest argument.
     */
    @p("/nibbler/settings/devicelinks")
    suspend fun updateDeviceLinks(
        @t_2("locationId")
        locationId: String,
        @t_2("deviceId")
        deviceId: String,
        @a_2
        updateDeviceLinksRequest: UpdateDeviceLinksRequest
    ): SmartClientResult<Unit>
}
