/*
 * Clears registered caches and keeps two values in SharedPreferences: the set of synced location
 * IDs and a cache expiry timestamp. checkLoggedInState() watches the logged-in state; on each
 * change between logged in and logged out it clears every cache, empties the stored ID set and
 * resets the expiry. checkForDeletedLocations() fetches the remote location IDs and passes each
 * stored ID missing remotely to every cache's clearCache(Set). With null preferences the stored
 * set reads as empty and writes are skipped.
 */
package com.bratelor.smartclient.common.cache

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bratelor.smartclient.restclient.internal.location.SuspendingPublicLocationRepository
import com.bratelor.smartclient.restclient.operation.location.SuspendingPublicLocationOperations
import smartclient.config.RestClientState
import dispatcher.DispatcherManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.LoggingUtils

/**
 * Clears the registered caches when the logged-in state changes or locations are deleted.
 */
@Suppress("TooManyFunctions")
public class LocationCacheManager(
  private val preferences: SharedPreferences?,
  private val restClientState: RestClientState,
  suspendingLocationOperations: SuspendingPublicLocationRepository,
  dispatcherManager: DispatcherManager,
  initialCaches: List<CacheClearable>
) {
  private val locationOperations: SuspendingPublicLocationOperations = suspendingLocationOperations
  private val caches = CopyOnWriteArrayList(initialCaches)
  private val scope: CoroutineScope = CoroutineScope(dispatcherManager.dispatcher)

  public fun checkLoggedInState() {
    scope.launch {
      // Mapping to a Boolean and then applying distinctUntilChanged means repeated emissions of
      // the same state do nothing; only the first value and real transitions reach onEach.
      restClientState.loggedInStateStore
        .map { it is LoggedIn }
        .distinctUntilChanged()
        .onEach { isLoggedIn ->
          LoggingUtils.logger.debug(
            if (isLoggedIn) {
              "User logged in"
            } else {
              "User logged out"
            }.also {
              clearCache()
              updateExpiration(forceExpire = true)
            }
          )
        }
        .launchIn(scope)
    }
  }

  private fun clearCache() {
    LoggingUtils.logger.debug("User is being logged out. Cleaning up caches.")

    _clearCache()
    updateExpiration(forceExpire = true)
  }

  public suspend fun checkForDeletedLocations() {
    locationOperations.getLocationInfos().map { locationInfos ->
      locationInfos.map { locationInfo ->
        locationInfo.getLocationId()
      }.toSet()
    }.fold(
      { error ->
        onDeletedLocationsError(error)
      }, { remoteLocations ->
        onDeletedLocationsSuccess(remoteLocations)
      }
    )
  }

  private fun onDeletedLocationsSuccess(remoteLocationIds: Set<String>) {
    LoggingUtils.logger.debug("Remote locations: $remoteLocationIds")
    // This is a set difference: stored IDs {a, b, c} and remote IDs {a, c} give {b}, so only b is
    // passed to the caches. An empty result still calls every cache, with an empty set.
    val locationsToDelete = getPreviouslySyncedLocations() - remoteLocationIds
    LoggingUtils.logger.debug("Locations to delete: $locationsToDelete")
    deleteLocations(locationsToDelete)
  }

  private fun onDeletedLocationsError(error: LocationError) {
    LoggingUtils.logger.info("Error retrieving location data.")

    // Only a Forbidden error treats every stored location as gone; any other error calls the
    // caches with an empty set.
    val locationsToDelete = when (error) {
      is LocationError.Forbidden -> getPreviouslySyncedLocations()
      else -> emptySet()
    }
    deleteLocations(locationsToDelete)
  }

  private fun getPreviouslySyncedLocations(): Set<String> {
    return preferences?.getStringSet("registeredLocations", emptySet()).orEmpty()
  }

  private fun putNewSyncedLocations(locations: Set<String>) {
    preferences?.edit { putStringSet("registeredLocations", locations) }
  }

  private fun deleteLocations(locations: Set<String>) {
    caches.forEach { cacheClearable ->
      cacheClearable.clearCache(locations)
    }
  }

  /**
   * Without forceExpire, the stored value is written back, or the current time if none is stored.
   * With forceExpire, the value becomes now plus CACHE_EXPIRY_MS, which is now + 2,592,000,000 ms
   * for 30 days.
   */
  private fun updateExpiration(forceExpire: Boolean = false) {
    val currentTimeMillis = System.currentTimeMillis()

    val expiryKey = "cacheExpiry"
    val cacheExpiry: Long? = preferences?.getLong(expiryKey, currentTimeMillis)
      ?.takeIf { !forceExpire }
    preferences?.edit { putLong(expiryKey, cacheExpiry ?: currentTimeMillis.plus(CACHE_EXPIRY_MS)) }
  }

  private fun _clearCache() {
    caches.forEach { cacheClearable ->
      cacheClearable.clearCache()
    }
    // After the stored set is reset, a later checkForDeletedLocations finds nothing to delete
    // unless IDs are stored under that key again.
    putNewSyncedLocations(emptySet())
  }

  public companion object {
    @JvmField
    val CACHE_EXPIRY_MS: Long = TimeUnit.DAYS.toMillis(30)
    const val VERSION = 0
  }
}
