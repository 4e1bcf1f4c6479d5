package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import voiceassistant.VoiceAssistantPluginRepository
import voiceassistant.VoiceAssistantPluginService

/**
 * Supplies a VoiceAssistantPluginRepository on each invoke. A VoiceAssistantPluginService from
 * retrofits.client.deviceApi is passed to ServiceValidator.validate first. The repository is then
 * built with the shared PageRequester2 and registered with the repositories list.
 */
internal class SuspendingVoiceAssistantPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<VoiceAssistantPluginRepository> {
    override fun invoke(): VoiceAssistantPluginRepository {
        ServiceValidator.validate(retrofits.client.deviceApi.create(VoiceAssistantPluginService::class.java))
        val repo = VoiceAssistantPluginRepository(null, suspendingPageRequester)
        // The as cast throws ClassCastException if registerRepository returns another type.
        return registerRepository(repo, repositories) as VoiceAssistantPluginRepository
    }
}
