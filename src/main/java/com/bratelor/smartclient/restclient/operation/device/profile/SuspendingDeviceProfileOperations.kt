package com.bratelor.smartclient.restclient.operation.device.profile

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.device.profile.DeviceProfile
import com.bratelor.smartclient.restclient.model.device.profile.request.CreateDeviceProfileRequest
import com.bratelor.smartclient.restclient.model.device.profile.request.UpdateDeviceProfileRequest

/**
 * Coroutine counterpart of DeviceProfileOperations. Each call returns a finished SmartClientResult
 * instead of a request object. Delete carries Unit on success, and the bulk get returns a list of
 * profiles. A null ids argument is the default here as well. Keep the method set matching the
 * non-suspending interface.
 */
interface SuspendingDeviceProfileOperations {
    /**
     * Create a new device profile.
     *
     * @param createDeviceProfileRequest the request to use
     * @return a logical invocation for the create request
     */
    suspend fun createDeviceProfile(createDeviceProfileRequest: CreateDeviceProfileRequest): SmartClientResult<DeviceProfile>

    /**
     * Delete an existing device profile.
     *
     * @param deviceProfileId the ID of the device profile to delete
     * @return logical invocation for the delete request
     */
    suspend fun deleteDeviceProfile(deviceProfileId: String): SmartClientResult<Unit>

    /**
     * Get an existing device profile.
     *
     * @param deviceProfileId the ID of the device profile to get
     * @return logical invocation for the get request
     */
    suspend fun getDeviceProfile(deviceProfileId: String): SmartClientResult<DeviceProfile>

    /**
     * Get device profiles.
     *
     * @param deviceProfileIds the list of device profiles ids
     * @return logical invocation for the get request
     */
    suspend fun getDeviceProfiles(deviceProfileIds: List<String>? = null): SmartClientResult<List<DeviceProfile>>

    /**
     * Update an existing device profile.
     *
     * @param deviceProfileId the ID of the device profile to update
     * @param updateDeviceProfileRequest the request to use
     * @return a logical invocation for the update request
     */
    suspend fun updateDeviceProfile(
        deviceProfileId: String,
        updateDeviceProfileRequest: UpdateDeviceProfileRequest
    ): SmartClientResult<DeviceProfile>
}
