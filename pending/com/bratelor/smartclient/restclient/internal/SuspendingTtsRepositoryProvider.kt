/*
 * Each invoke creates a TtsService from retrofits.publicApi.serviceApi and wraps it in a new
 * TtsRepository. The repository is passed with the repositories list to registerRepository, and
 * the result is returned cast to TtsRepository.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import tts.TtsRepository
import tts.TtsService

internal class SuspendingTtsRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<TtsRepository> {
    override fun invoke(): TtsRepository {
        val repo = TtsRepository(retrofits.publicApi.serviceApi.create(TtsService::class.java))
        return registerRepository(repo, repositories) as TtsRepository
    }
}
