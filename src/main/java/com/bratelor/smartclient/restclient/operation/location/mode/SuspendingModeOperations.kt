package com.bratelor.smartclient.restclient.operation.location.mode

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.location.mode.Mode
import app.util2.UnitObject

/**
 * Operations that can be used to perform asynchronous operations on modes related to a [Location].
 */
interface SuspendingModeOperations {
    /**
     * Creates a new [Mode] for a given [Location] referenced by the id of the location,
     * [locationId], with the [newModeLabel].
     *
     * @returns A [SmartClientResult.Success] wrapped [Mode] object on success, or a
     * [SmartClientResult.Failure]
     */
    public suspend fun createMode(locationId: String, newModeLabel: String): SmartClientResult<Mode>

    /**
     * Deletes a [Mode], [modeId], for a given [Location], which is a *locationId*.
     */
    public suspend fun deleteMode(locationId: String, modeId: String): SmartClientResult<UnitObject>

    /**
     * Gets a [SmartClientResult] with a list of all [Mode]s across all [Location]s.
     */
    public suspend fun getAllModes(): SmartClientResult<List<Mode>>

    /**
     * Gets a [SmartClientResult] with a list of all currently active [Mode]s for each of the [Location]s.
     */
    public suspend fun getAllCurrentModes(): SmartClientResult<List<Mode>>

    /**
     * Returns a [Mode], referenced by [modeId], for the [Location] referenced by [locationId].
     *
     * @param modeId the id of the [Mode]
     */
    public suspend fun getMode(locationId: String, modeId: String): SmartClientResult<Mode>

    /**
     * Returns the currently active [Mode] for a given [Location], which is a *locationId*.
     */
    public suspend fun getCurrentMode(locationId: String): SmartClientResult<Mode>

    /**
     * Returns a list of all [Mode]s for a given [Location], which is a *locationId*.
     */
    public suspend fun getModes(locationId: String): SmartClientResult<List<Mode>>

    /**
     * Updates and returns a [Mode] associated with the [locationId].
     *
     * @param locationId the id of the [Location]
     * @param modeId the id of the [Mode]
     * @param updatedLabel the new name of the mode
     */
    public suspend fun updateMode(locationId: String, modeId: String, updatedLabel: String): SmartClientResult<Mode>

    /**
     * Sets the current [Mode] of the [Location] referenced by [locationId].
     *
     * @param locationId the id of the [Location]
     * @param modeId the id of the [Mode]
     */
    public suspend fun updateCurrentMode(locationId: String, modeId: String): SmartClientResult<Mode>
}
