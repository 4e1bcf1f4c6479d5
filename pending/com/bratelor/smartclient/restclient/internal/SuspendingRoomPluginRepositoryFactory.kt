/*
 * Creates a SuspendingRoomPluginRepository on each invoke from a RoomPluginService and the shared
 * page requester. It then passes the repository through register with the repository list. Like
 * the recipe factory, it takes its service from the auth instance of retrofits.publicApi.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.location.room.RoomPluginService
import com.bratelor.smartclient.restclient.internal.location.room.SuspendingRoomPluginRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingRoomPluginRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val repositories: List<Repository>
) : Function0<SuspendingRoomPluginRepository> {

    override fun invoke(): SuspendingRoomPluginRepository {
        // Only the service and repository are new per call; the page requester and list are the
        // ones injected at construction.
        return SuspendingRoomPluginRepository(
            service = retrofits.publicApi.auth.create(RoomPluginService::class.java),
            suspendingPageRequester = suspendingPageRequester
        ).register(repositories)
    }
}
