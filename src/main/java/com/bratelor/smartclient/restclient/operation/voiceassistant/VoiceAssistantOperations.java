/*
 * Marker interface with no methods, implemented by VoiceAssistantOperationsWrapper.
 */
package com.bratelor.smartclient.restclient.operation.voiceassistant;

public interface VoiceAssistantOperations {
}
