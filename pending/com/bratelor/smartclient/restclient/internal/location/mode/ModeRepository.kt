/*
 * Exposes mode operations as reactive streams over a suspending repository, and keeps five
 * in-memory caches of the results. Each operation delegates to suspendingModeRepository through
 * resultToSingle or resultToCompletable, and writes into the caches in doOnSuccess or
 * doOnComplete. The read methods also pass the cache's value to lift. That value is read when the
 * method is called, not when the stream is subscribed. Several caches share the same modes: for
 * example, getAllModes fills both modeCache and modesCache. clearCache empties all five caches
 * together.
 */
package com.bratelor.smartclient.restclient.internal.location.mode

import com.bratelor.smartclient.common.result.util.resultToCompletable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.location.mode.Mode
import com.bratelor.smartclient.restclient.operation.location.mode.ModeOperations
import com.bratelor.smartclient.restclient.rx.util.SingleUtil.lift
import com.bratelor.smartclient.util.removeFromValues
import com.bratelor.smartclient.util.replaceInValues
import ra.a_2
import ud.f_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

internal class ModeRepository(
    private val suspendingModeRepository: SuspendingModeRepository
) : a_2, ModeOperations {

    /**
     * Holds the last whole-list results, or null until a fetch succeeds or after clearCache.
     */
    private val allCurrentModesCache = AtomicReference<List<Mode>?>()
    private val allModesCache = AtomicReference<List<Mode>?>()
    /**
     * Keyed by locationId and filled by getAllCurrentModes, getCurrentMode and updateCurrentMode.
     */
    private val currentModeCache = ConcurrentHashMap<String, Mode>()
    private val modeCache = ConcurrentHashMap<ModeArguments, Mode>()
    /**
     * Per-location mode lists. These must be kept in step with modeCache when a single mode
     * changes or is deleted.
     */
    private val modesCache = ConcurrentHashMap<String, List<Mode>>()

    override fun clearCache() {
        allCurrentModesCache.set(null)
        allModesCache.set(null)
        currentModeCache.clear()
        modeCache.clear()
        modesCache.clear()
    }

    /**
     * The created mode goes only into modeCache, under its location and the id the server
     * returned. Any cached list in modesCache is left as it was.
     */
    override fun createMode(locationId: String, newModeLabel: String) = resultToSingle {
        suspendingModeRepository.createMode(locationId, newModeLabel)
    }.doOnSuccess {
        modeCache[ModeArguments(locationId, it.id)] = it
    }

    override fun deleteMode(locationId: String, modeId: String) = resultToCompletable {
        suspendingModeRepository.deleteMode(locationId, modeId)
    }.doOnComplete {
        // Both removals run only after the delete completes. The modesCache predicate compares the
        // id only, so a matching id is dropped from the list of every location.
        modeCache.remove(ModeArguments(locationId, modeId))
        modesCache.removeFromValues { mode -> mode.id == modeId }
    }

    override fun getAllCurrentModes() =
        resultToSingle<List<Mode>> { suspendingModeRepository.getAllCurrentModes() }
            .doOnSuccess {
                allCurrentModesCache.set(it)
                // If two modes share a locationId, the later one in the list overwrites the
                // earlier in currentModeCache.
                it.forEach { mode ->
                    currentModeCache[mode.locationId] = mode
                }
            }.lift(allCurrentModesCache.get())

    override fun getAllModes() =
        resultToSingle<List<Mode>> { suspendingModeRepository.getAllModes() }
            .doOnSuccess {
                allModesCache.set(it)
                it.forEach { mode ->
                    modeCache[ModeArguments(mode.locationId, mode.id)] = mode
                }
                // For example, modes A(loc1), B(loc2) and C(loc1) give loc1 to [A, C] and loc2 to
                // [B]. Each location's cached list is then replaced.
                it.groupBy(Mode::locationId)
                    .forEach { modesCache += (it.key to it.value) }
            }.lift(allModesCache.get())

    override fun getCurrentMode(locationId: String) =
        resultToSingle { suspendingModeRepository.getCurrentMode(locationId) }
            .doOnSuccess { currentModeCache[locationId] = it }
            .lift(currentModeCache[locationId])

    /**
     * The lift argument is read here, at call time. On a cold cache it is null, and it reflects
     * the cache before this request's doOnSuccess.
     */
    override fun getMode(locationId: String, modeId: String): f_2<Mode> {
        val modeArgs = ModeArguments(locationId, modeId)
        return resultToSingle {
            suspendingModeRepository.getMode(locationId, modeId)
        }.doOnSuccess {
            modeCache[modeArgs] = it

            // Swaps the refreshed mode into any cached list that holds an entry with the same id.
            modesCache.replaceInValues(it) { oldItem, newItem ->
                oldItem.id == newItem.id
            }
        }.lift(modeCache[modeArgs])
    }

    override fun getModes(locationId: String) =
        resultToSingle { suspendingModeRepository.getModes(locationId) }
            .doOnSuccess {
                // Replaces the location's whole list, then indexes each mode under that locationId
                // for getMode.
                modesCache[locationId] = it
                it.forEach { mode ->
                    modeCache[ModeArguments(locationId, mode.id)] = mode
                }
            }.lift(modesCache[locationId])

    override fun updateCurrentMode(locationId: String, modeId: String) = resultToSingle {
        suspendingModeRepository.updateCurrentMode(locationId, modeId)
    }.doOnSuccess {
        currentModeCache[locationId] = it
    }

    /**
     * Like getMode's success path, this keeps modeCache and modesCache consistent with the updated
     * label.
     */
    override fun updateMode(locationId: String, modeId: String, updatedLabel: String) = resultToSingle {
        suspendingModeRepository.updateMode(locationId, modeId, updatedLabel)
    }.doOnSuccess {
        modeCache[ModeArguments(locationId, modeId)] = it

        modesCache.replaceInValues(it) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
    }

    /** Cache key for a single mode within a location. */
    data class ModeArguments internal constructor(
        val locationId: String,
        val modeId: String
    )
}
