package com.bratelor.smartclient.restclient.operation.device.profile

import com.bratelor.smartclient.restclient.model.device.profile.DeviceProfile
import com.bratelor.smartclient.restclient.model.device.profile.request.CreateDeviceProfileRequest
import com.bratelor.smartclient.restclient.model.device.profile.request.UpdateDeviceProfileRequest
import query.QueryRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Device profile operations that hand back request objects instead of results, so no call is made
 * until the caller runs the returned request. Passing no ids to getDeviceProfiles sends null, not
 * an empty list. SuspendingDeviceProfileOperations mirrors these methods, so keep the two in step.
 */
interface DeviceProfileOperations {
    /**
     * Create a new device profile.
     *
     * @param createDeviceProfileRequest the request to use
     * @return a logical invocation for the create request
     */
    fun createDeviceProfile(createDeviceProfileRequest: CreateDeviceProfileRequest): Single<DeviceProfile>

    /**
     * Delete an existing device profile.
     *
     * @param deviceProfileId the ID of the device profile to delete
     * @return logical invocation for the delete request
     */
    fun deleteDeviceProfile(deviceProfileId: String): Completable

    /**
     * Get an existing device profile.
     *
     * @param deviceProfileId the ID of the device profile to get
     * @return logical invocation for the get request
     */
    fun getDeviceProfile(deviceProfileId: String): QueryRequest<DeviceProfile>

    /**
     * Get device profiles.
     *
     * @param deviceProfileIds the list of device profiles ids
     * @return logical invocation for the get request
     */
    fun getDeviceProfiles(deviceProfileIds: List<String>? = null): QueryRequest<List<DeviceProfile>>

    /**
     * Update an existing device profile.
     *
     * @param deviceProfileId the ID of the device profile to update
     * @param updateDeviceProfileRequest the request to use
     * @return a logical invocation for the update request
     */
    fun updateDeviceProfile(
        deviceProfileId: String,
        updateDeviceProfileRequest: UpdateDeviceProfileRequest
    ): Single<DeviceProfile>
}
