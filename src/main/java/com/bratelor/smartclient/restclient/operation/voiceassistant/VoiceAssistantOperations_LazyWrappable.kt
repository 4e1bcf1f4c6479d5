/*
 * The provider is not invoked at construction; Lazy calls it on first access, once.
 */
package com.bratelor.smartclient.restclient.operation.voiceassistant

open class VoiceAssistantOperations_LazyWrappable(private val provider: () -> VoiceAssistantOperations) : VoiceAssistantOperations {
    private val lazyInstance: Lazy<VoiceAssistantOperations> = lazy { provider() }
}
