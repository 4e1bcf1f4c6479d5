/*
 * Builds an InvitationRepository on each invoke() from three API proxies taken from two Retrofits
 * members. InvitationApi comes from publicApi.primary(), InvitationServiceApi from
 * client.primary(), and InvitationPluginApi from client.plugin().
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.google.gson.Gson
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import invitation.InvitationApi
import invitation.InvitationPluginApi
import invitation.InvitationRepository
import invitation.InvitationServiceApi
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingInvitationRepositoryCreator(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val gson: Gson,
    private val repositories: List<Repository>
) : () -> InvitationRepository {
    override fun invoke(): InvitationRepository {
        // Each proxy is handed to t_2.a in this order, and all three calls finish before the
        // repository is constructed.
        t_2.a(retrofits.publicApi.primary().create(InvitationApi::class.java))
        t_2.a(retrofits.client.primary().create(InvitationServiceApi::class.java))
        t_2.a(retrofits.client.plugin().create(InvitationPluginApi::class.java))
        // The repository gets null in its first three slots, plus the constructor's PageRequester2
        // and Gson, which are the same objects on every call. It is then passed with the
        // repositories list to RepositoryFactory.init.
        return RepositoryFactory.init(InvitationRepository(null, null, null,
                suspendingPageRequester, gson), repositories)
    }
}
