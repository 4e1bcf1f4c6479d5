/*
 * Supplies a SupportTicketRepository on each invoke. A SupportTicketService is created from
 * retrofits.client.accountApi and passed to ServiceValidator.validate first. After that, the
 * repository is constructed and handed with the repositories list to registerRepository, and the
 * result is cast back to SupportTicketRepository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import supportticket.SupportTicketRepository
import supportticket.SupportTicketService

internal class SuspendingSupportTicketRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SupportTicketRepository> {
    override fun invoke(): SupportTicketRepository {
        ServiceValidator.validate(retrofits.client.accountApi.create(SupportTicketService::class.java))
        val repo = SupportTicketRepository(null)
        return registerRepository(repo, repositories) as SupportTicketRepository
    }
}
