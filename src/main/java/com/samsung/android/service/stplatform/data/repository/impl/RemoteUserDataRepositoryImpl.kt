/*
 * Forwards each remote user-data request to the single SmartKitUserDataSource, covering devices,
 * rooms, locations, presentations, rules, scenes, members, policy versions, a locksmith value and
 * telemetry. It keeps no state besides that data source. Every read, and the locksmith create,
 * passes through BaseRepository's callWithContext on Dispatchers.IO, with two exceptions.
 * getSaGuid returns a Result from getResult instead. writeTelemetry runs without suspending,
 * through runAndLogFailure.
 */
package com.samsung.android.service.stplatform.data.repository.impl

import com.google.gson.JsonElement
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitUserDataSource
import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import app.preferences.keys.RemoteUserDataRepository

/**
 * Implementation of the [RemoteUserDataRepository] interface.
 *
 * This class provides methods for accessing remote user data such as devices, rooms, locations, etc.
 *
 * @property smartKitUserDataSource The data source for remote user data.
 */
class RemoteUserDataRepositoryImpl(
    private val smartKitUserDataSource: SmartKitUserDataSource,
) : BaseRepository(),
    RemoteUserDataRepository {
    /**
     * Each value is read inside the block given to call with Dispatchers.IO, not on the caller's side, so
     * the read happens under whatever call sets up.
     */
    override suspend fun getDevices() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getDevices()
        }

    override suspend fun getRooms() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getRooms()
        }

    override suspend fun getLocations() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getLocations()
        }

    override suspend fun getPresentations() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getPresentations()
        }

    override suspend fun getRules() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getRules()
        }

    override suspend fun getScenes() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getScenes()
        }

    override suspend fun getSaGuid(): Result<String> =
        getResult(Dispatchers.IO) {
            // The !! turns a null GUID into an exception thrown inside the getResult block, so the
            // caller never receives a null String.
            smartKitUserDataSource.getSaGuid()!!
        }

    /**
     * This has no override, so it is not part of RemoteUserDataRepository and only callers holding
     * this concrete class can reach it.
     */
    suspend fun getLocationUsers() =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getLocationUsers()
        }

    override suspend fun getDoorLockMembers(locationId: String) =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getDoorLockMembers(locationId)
        }

    /**
     * Like getLocationUsers and getLocksmithValue, this exists only on the concrete class.
     */
    suspend fun getLastUserLocationId() =
        callWithContext(Dispatchers.IO) {
            // Only the id is returned, and the safe call yields null when the data source reports
            // no last used location.
            smartKitUserDataSource.getLastUsedLocation()?.id
        }

    override suspend fun getEulaPolicyVersion(locale: Locale) =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.getEulaPolicyVersions(locale)
        }

    suspend fun getLocksmithValue() =
        callWithContext(Dispatchers.IO) {
            // The read and createLocksmithValue both pass LOCKSMITH_GROUP_ID, so they address the
            // same group.
            smartKitUserDataSource.getLocksmithValue(LOCKSMITH_GROUP_ID)
        }

    override suspend fun createLocksmithValue(value: JsonElement) =
        callWithContext(Dispatchers.IO) {
            smartKitUserDataSource.createLocksmithValue(LOCKSMITH_GROUP_ID, value)
        }

    override fun writeTelemetry(
        action: ClickAnalytics.Action,
        vararg metadata: Map<String, Any?>,
    ) = runAndLogFailure {
        // This is not suspend, so the data source call runs on the caller's thread. getOrThrow
        // rethrows any failure captured in the Result rather than swallowing it.
        smartKitUserDataSource.writeTelemetry(action, *metadata)
    }.getOrThrow()

    companion object {
        // Changing this value moves both the locksmith read and the locksmith create to another
        // group together.
        private const val LOCKSMITH_GROUP_ID = "pp_main"
    }
}
