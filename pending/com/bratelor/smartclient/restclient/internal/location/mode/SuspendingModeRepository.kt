/*
 * Implements the mode operations by calling a location-scoped mode service and a client-wide mode
 * service, passing each ID through toPathParam first. Every method hands a Failure back unchanged
 * and maps a Success into the Mode shape, keeping the response details. Create and update calls
 * issue a second request through getMode, so their result reflects a fresh read rather than the
 * write response. The repository keeps no state between calls.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.mode.Mode
import com.bratelor.smartclient.restclient.operation.location.mode.SuspendingModeOperations

import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue as toPathParam

import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * Service for managing modes. Modes have a location scope, so you must know the location ID to get a mode.
 * Each returned [Mode] is built with the location ID it was requested for.
 */
internal class SuspendingModeRepository constructor(
    private val modeService: ModeService,
    private val clientModeService: ClientModeService
) : CacheClearable, SuspendingModeOperations {
    // The service only answers with the new mode's id, so the full mode is fetched afterwards.
    override suspend fun createMode(
        locationId: String,
        newModeLabel: String
    ): SmartClientResult<Mode> = when (val result = modeService.createMode(locationId.toPathParam(), LocationModeBody(newModeLabel))) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> getMode(locationId, result.value.modeId)
    }

    /**
     * Returns the service result as is, with no mapping, after converting both IDs.
     */
    override suspend fun deleteMode(
        locationId: String,
        modeId: String
    ) = modeService.deleteMode(locationId.toPathParam(), modeId.toPathParam())

    /**
     * Passes the client-wide result straight through; no location ID is attached here, unlike the
     * location-scoped reads.
     */
    override suspend fun getAllCurrentModes() = clientModeService.getAllCurrentModes()

    /**
     * Flattens each group's modes into one list in group order, so groups holding 2 and 3 modes
     * give 5 modes. No groups give an empty Success.
     */
    override suspend fun getAllModes() = when(val result = clientModeService.getAllModes()) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> SmartClientResult.Success(
            result.value.flatMap { it.modes },
            result.details,
        )
    }

    /**
     * The current mode is converted with the location ID the caller supplied.
     */
    override suspend fun getCurrentMode(
        locationId: String
    ): SmartClientResult<Mode> = when (val result = modeService.getCurrentMode(locationId.toPathParam())) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> SmartClientResult.Success(result.value.toMode(locationId), result.details)
    }

    /**
     * Shared read used after create and both updates, so its Failure is returned even when the
     * preceding write succeeded.
     */
    override suspend fun getMode(
        locationId: String,
        modeId: String
    ): SmartClientResult<Mode> = when (val result = modeService.getMode(locationId.toPathParam(), modeId.toPathParam())) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> SmartClientResult.Success(result.value.toMode(locationId), result.details)
    }

    /**
     * Keeps the service's order; an empty list of modes still yields a Success.
     */
    override suspend fun getModes(
        locationId: String
    ): SmartClientResult<List<Mode>> = when (val result = modeService.getModes(locationId.toPathParam())) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> SmartClientResult.Success(
            result.value.modes.map { mode -> mode.toMode(locationId) },
            result.details
        )
    }

    // The update response is not used; the mode is fetched again afterwards.
    override suspend fun updateCurrentMode(
        locationId: String,
        modeId: String
    ): SmartClientResult<Mode> = when (val result = modeService.updateCurrentMode(locationId.toPathParam(), ChangeModeBody(modeId))) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> getMode(locationId, modeId)
    }


    /**
     * Details from the update response are dropped; the caller gets getMode's result and details.
     */
    override suspend fun updateMode(
        locationId: String,
        modeId: String,
        updatedLabel: String
    ): SmartClientResult<Mode> = when (val result = modeService.updateMode(locationId.toPathParam(), modeId.toPathParam(), LocationModeBody(updatedLabel))) {
        is SmartClientResult.Failure -> result
        is SmartClientResult.Success -> getMode(locationId, modeId)
    }

    /**
     * Does nothing, since this repository holds no cache of its own.
     */
    override fun clearCache() {}
}
