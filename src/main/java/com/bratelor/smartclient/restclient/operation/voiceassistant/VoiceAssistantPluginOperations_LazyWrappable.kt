/*
 * Keeps the provider behind a Lazy, so building the wrapper costs nothing until the value is read.
 */
package com.bratelor.smartclient.restclient.operation.voiceassistant

open class VoiceAssistantPluginOperations_LazyWrappable(private val provider: () -> VoiceAssistantPluginOperations) : VoiceAssistantPluginOperations {
    private val lazyInstance: Lazy<VoiceAssistantPluginOperations> = lazy { provider() }
}
