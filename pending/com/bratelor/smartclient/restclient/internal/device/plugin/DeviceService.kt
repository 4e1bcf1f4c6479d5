package com.bratelor.smartclient.restclient.internal.device.plugin

import com.google.gson.JsonObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import xi.i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

interface DeviceService {
    /**
     * The path fixes ordered=true on every command request. operationHeaderValue is null when
     * SuspendingDevicePluginRepository has no cached type for the device.
     */
    @o_2("devices/{deviceId}/commands?ordered=true")
    suspend fun executeCommands(
        @s_2("deviceId") deviceId: NonBlankValue,
        @a_2 request: ExecuteCommandsRequest,
        @i_2("X-ST-OPERATION") operationHeaderValue: String?
    ): SmartClientResult<JsonObject>

    /**
     * Status and health both come back as raw JsonObject, with no model mapping.
     */
    @f_2("devices/{deviceId}/status")
    suspend fun getDeviceStatus(@s_2("deviceId") deviceId: NonBlankValue): SmartClientResult<JsonObject>

    @f_2("devices/{deviceId}/health")
    suspend fun getDeviceHealth(@s_2("deviceId") deviceId: NonBlankValue): SmartClientResult<JsonObject>
}
