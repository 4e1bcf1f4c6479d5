/*
 * Evicts a deleted device profile from both caches of DeviceProfileRepository. It runs as the
 * completion action of a delete, so it fires only after the deletion completes without error.
 */
package com.bratelor.smartclient.restclient.internal.device.profile

import com.bratelor.smartclient.util.ModelUtils
import io.reactivex.functions.Action

internal class DeviceProfileDeleteAction(
    private val repository: DeviceProfileRepository,
    private val deviceProfileId: String
) : Action {

    override fun run() {
        repository.profileCache.remove(deviceProfileId)
        ModelUtils.removeMatchingValues(repository.profilesListCache) { profiles ->
            profiles.any { it.id == deviceProfileId }
        }
    }
}
