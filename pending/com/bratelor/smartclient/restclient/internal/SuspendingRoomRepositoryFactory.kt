/*
 * Builds a SuspendingRoomRepository from a ClientRoomService on the elder instance of
 * retrofits.client, the shared page requester and a delegate. The delegate is the public holder's
 * suspendingPublicRoomRepository. The result is passed through register with the shared list.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.core.SuspendingPageRequester
import com.bratelor.smartclient.restclient.internal.location.room.ClientRoomService
import com.bratelor.smartclient.restclient.internal.location.room.SuspendingRoomRepository
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingRoomRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: SuspendingPageRequester,
    private val publicRepos: PublicRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<SuspendingRoomRepository> {

    override fun invoke(): SuspendingRoomRepository {
        // publicRepos.suspendingPublicRoomRepository is read at each invoke, so the room
        // repository is handed whatever the holder exposes then. The holder must be able to supply
        // it before this runs.
        return SuspendingRoomRepository(
            service = retrofits.client.elder.create(ClientRoomService::class.java),
            suspendingPageRequester = suspendingPageRequester,
            delegate = publicRepos.suspendingPublicRoomRepository
        ).register(repositories)
    }
}
