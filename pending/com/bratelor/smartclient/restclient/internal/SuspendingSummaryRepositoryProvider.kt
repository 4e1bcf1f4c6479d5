/*
 * Each invoke returns a new SummaryRepository backed by a SummaryService from
 * retrofits.client.deviceApi. It takes no repositories list and never calls registerRepository.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import summary.SummaryRepository
import summary.SummaryService

internal class SuspendingSummaryRepositoryProvider(
    private val retrofits: Retrofits
) : Function0<SummaryRepository> {
    override fun invoke(): SummaryRepository {
        return SummaryRepository(retrofits.client.deviceApi.create(SummaryService::class.java))
    }
}
