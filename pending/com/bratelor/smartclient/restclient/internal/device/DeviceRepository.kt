/*
 * Turns the suspending device calls into RxJava Singles by running each one inside resultToSingle
 * against the one suspendingDeviceRepository it was given. It keeps no state of its own besides
 * that reference, which the PublicDeviceRepository parent also receives, so both layers send their
 * requests through the same object. Arguments are forwarded untouched and in order, so any
 * defaulting, validation or paging of the filters happens in the suspending repository, not here.
 */
package com.bratelor.smartclient.restclient.internal.device

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.internal.core.response.InternalPagedResult
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.operation.device.DeviceOperations
import io.reactivex.Single

/**
 * The same suspendingDeviceRepository is handed to PublicDeviceRepository, so both layers read
 * from one source.
 */
internal class DeviceRepository(
    private val suspendingDeviceRepository: SuspendingDeviceRepository
) : DeviceOperations, PublicDeviceRepository(suspendingDeviceRepository) {

    /**
     * includeUserDevices and excludeLocationDevices are adjacent Booleans forwarded by position to
     * deviceCapabilityStatuses, so swapping them in either signature still compiles but sends the
     * wrong filters.
     */
    override fun getDeviceCapabilityStatuses(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        includeUserDevices: Boolean,
        excludeLocationDevices: Boolean
    ): Single<DeviceCapabilityStatuses> = resultToSingle {
        // The returned Single carries whatever result this call produces; nothing in this method
        // inspects, changes or retries it.
        suspendingDeviceRepository.deviceCapabilityStatuses(
            scopeFilter,
            deviceIds,
            capabilityIds,
            includeUserDevices,
            excludeLocationDevices
        )
    }

    /**
     * getDeviceHealthDataInternal is not defined in this class.
     */
    override fun getDeviceHealthData(
        scopeFilter: ScopeFilter,
        includeGroups: Boolean
    ): Single<InternalPagedResult<DeviceHealthData>> =
        getDeviceHealthDataInternal(
            scopeFilter,
            includeGroups
        )

    /**
     * Arguments are positional, and includeUserDevices, excludeLocationDevices and
     * exclusiveToHiddenDevices are all Booleans. Reordering them here or in the suspending getDevices
     * would still compile but send the wrong filters.
     */
    override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeUserDevices: Boolean,
        excludeLocationDevices: Boolean,
        type: List<Integration.Type>,
        exclusiveToHiddenDevices: Boolean
    ): Single<InternalPagedResult<Device>> = resultToSingle {
        // Empty deviceIds, capabilityIds or type lists are passed on as they are; this layer
        // neither drops them nor fills in defaults.
        suspendingDeviceRepository.getDevices(
            scopeFilter, deviceIds, capabilityIds, restrictionFilter, includeUserDevices,
            excludeLocationDevices, type, exclusiveToHiddenDevices
        )
    }
}
