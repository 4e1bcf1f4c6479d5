/*
 * Builds a VoiceAssistantRepository after two validation calls. VoiceAssistantService comes from
 * retrofits.client.deviceApi, and VoiceAssistantAccountService comes from
 * retrofits.client.accountApi. The repository is then constructed with the shared PageRequester2,
 * registered with the repositories list, and returned cast to VoiceAssistantRepository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import voiceassistant.VoiceAssistantAccountService
import voiceassistant.VoiceAssistantRepository
import voiceassistant.VoiceAssistantService

internal class SuspendingVoiceAssistantRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<VoiceAssistantRepository> {
    override fun invoke(): VoiceAssistantRepository {
        ServiceValidator.validate(retrofits.client.deviceApi.create(VoiceAssistantService::class.java))
        // This call runs only after the device-API validation above has returned normally.
        ServiceValidator.validate(retrofits.client.accountApi.create(VoiceAssistantAccountService::class.java))
        val repo =
            VoiceAssistantRepository(null, null, suspendingPageRequester)
        return registerRepository(repo, repositories) as VoiceAssistantRepository
    }
}
