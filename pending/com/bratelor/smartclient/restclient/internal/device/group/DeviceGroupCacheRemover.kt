/*
 * RxJava Action that removes one group id from all three of the repository's group caches.
 */
package com.bratelor.smartclient.restclient.internal.device.group

import com.bratelor.smartclient.util.removeMatchingValues
import io.reactivex.functions.Action

/**
 * Drops every cached entry of a deleted device group.
 */
internal class DeviceGroupCacheRemover(
    private val repository: DeviceGroupRepository,
    private val deviceGroupId: String
) : Action {
    override fun run() {
        repository.deviceGroupCache.remove(deviceGroupId)
        // Whole cached lists that contain the group are dropped, not trimmed: a cached list [A, B]
        // is removed entirely when B is deleted.
        repository.deviceGroupsCache.removeMatchingValues { deviceGroups -> deviceGroups.any { it.id == deviceGroupId } }
        repository.deviceGroupStatusCache.remove(deviceGroupId)
    }
}
